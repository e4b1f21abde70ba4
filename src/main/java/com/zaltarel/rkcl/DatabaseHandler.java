/*
 * Creates and seeds a local SQLite table of multiple-choice questions, then reads them and updates
 * the answer marks stored with them. When the helper first creates the database, onCreate builds
 * TABLE_OMR_PAPER_SET1 and AddQuestions inserts sixty rows through OMRSetInitialize1, three for
 * each set 1 to 20. Callers fetch one set at a time with GetReadQuestion1, which returns the row
 * ids SQLite assigned. They pass those ids to the two per-row update methods, while the two clear
 * methods write one value across a whole set. Each update, clear and read method opens the
 * database through getWritableDatabase, so whichever runs first triggers creation and seeding.
 */
package com.zaltarel.rkcl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

// Operations that insert, update, clear and read the OMR paper set rows in the TABLE_OMR_PAPER_SET1 table.
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Name of the database file the helper opens or creates in the app's private storage, so the
     * rows and their answer marks persist across launches under this name.
     */
    public static final String DATABASE = "OMRDatabase";

    /**
     * Passes no cursor factory and schema version 1. The helper calls onCreate only when no
     * database with this name exists yet, so the questions are seeded once rather than on every
     * construction.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE, null, 1);
    }

    /**
     * The columns stand in the order GetReadQuestion1 reads them by position.
     */
    @Override
    public void onCreate(SQLiteDatabase DB) {
        // id is declared INTEGER PRIMARY KEY, so SQLite fills it whenever an insert leaves it out.
        // On this new table the seeded rows get ids from 1 upward in insertion order.
        DB.execSQL("CREATE TABLE TABLE_OMR_PAPER_SET1 (id INTEGER PRIMARY KEY, set_id INTEGER, question_id INTEGER," +
                " question TEXT, answer1 TEXT, answer2 TEXT, answer3 TEXT, answer4 TEXT, answer_type INTEGER," +
                " answer TEXT, user_answer INTEGER, selected_answer INTEGER)");

        // Seeding uses the DB handed to onCreate rather than getWritableDatabase, because asking
        // the helper for a database while it is still creating one throws an
        // IllegalStateException.
        AddQuestions(DB);
    }

    @Override
    public void onUpgrade(SQLiteDatabase DB, int oldVersion, int newVersion) {
        onCreate(DB);
    }

    /**
     * Three questions for each set 1 to 20, on the topics that the lesson descriptions name. The
     * key letter "a" to "d" names the right option.
     */
    private void AddQuestions(SQLiteDatabase DB) {
        // On a freshly created table the ids follow insertion order, so a row's id equals (set -
        // 1) * 3 + question number. Set 1 question 1 gets id 1, and set 20 question 3 gets (20 -
        // 1) * 3 + 3 = 60.
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(1, 1, "कंप्यूटर का जनक किसे कहा जाता है?", "चार्ल्स बाबेज", "बिल गेट्स", "लैरी पेज", "टिम बर्नर्स-ली", 0, "a", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(1, 2, "माइक्रोसॉफ्ट कंपनी की स्थापना किसने की?", "लैरी पेज", "बिल गेट्स", "चार्ल्स बाबेज", "स्टीव जॉब्स", 0, "b", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(1, 3, "WWW का पूरा नाम क्या है?", "वाइड वर्ल्ड वेब", "वेब वर्ल्ड वाइड", "वर्ल्ड वाइड वेब", "वर्ल्ड वेब विंडो", 0, "c", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(2, 1, "इनमें से कौन-सा इनपुट डिवाइस है?", "प्रिंटर", "मॉनिटर", "स्पीकर", "की-बोर्ड", 0, "d", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(2, 2, "कागज़ पर आउटपुट देने वाला डिवाइस कौन-सा है?", "प्रिंटर", "स्कैनर", "माउस", "की-बोर्ड", 0, "a", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(2, 3, "नेटवर्क में दूसरे कंप्यूटरों को सेवाएँ देने वाला कंप्यूटर क्या कहलाता है?", "क्लाइंट", "सर्वर", "नोड", "टर्मिनल", 0, "b", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(3, 1, "सेलेरॉन, i7 और ड्यूल कोर किसके प्रकार हैं?", "मॉनिटर", "प्रिंटर", "प्रोसेसर", "मेमोरी", 0, "c", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(3, 2, "एंड्राइड क्या है?", "प्रोसेसर", "वेब ब्राउज़र", "प्रोग्रामिंग भाषा", "मोबाइल ऑपरेटिंग सिस्टम", 0, "d", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(3, 3, "कर्सर के बायीं ओर का अक्षर मिटाने के लिए कौन-सी की दबाते हैं?", "बैक स्पेस", "डिलीट", "एंड", "होम", 0, "a", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(4, 1, "स्क्रीन पर पिक्सल्स की कुल संख्या को क्या कहते हैं?", "रिफ्रेश दर", "रेसोलुशन", "कलर गहराई", "दृश्य नाप", 0, "b", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(4, 2, "मॉनिटर की रिफ्रेश दर किस इकाई में मापी जाती है?", "बाइट", "पिक्सल", "हर्ट्ज़", "इंच", 0, "c", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(4, 3, "एम एस ऑफिस किस कंपनी का सॉफ्टवेयर है?", "गूगल", "एप्पल", "ओरेकल", "माइक्रोसॉफ्ट", 0, "d", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(5, 1, "इनमें से कौन-सा वेब ब्राउज़र है?", "फायरफॉक्स", "विंडोज", "एक्सेल", "यूनिक्स", 0, "a", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(5, 2, "सफारी ब्राउज़र किस कंपनी ने बनाया है?", "गूगल", "एप्पल", "माइक्रोसॉफ्ट", "मोज़िला", 0, "b", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(5, 3, "HTML में HT का अर्थ क्या है?", "हाई टेक्नोलॉजी", "हार्ड टेक्स्ट", "हाइपर टेक्स्ट", "होम टूल", 0, "c", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(6, 1, "विकिपीडिया क्या है?", "सर्च इंजन", "ईमेल सेवा", "ऑपरेटिंग सिस्टम", "ऑनलाइन विश्वकोश", 0, "d", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(6, 2, "फ्लिकर वेबसाइट मुख्य रूप से किसे साझा करने के लिए है?", "फोटो", "ईमेल", "गाने", "स्प्रेडशीट", 0, "a", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(6, 3, "C++ और जावा क्या हैं?", "ऑपरेटिंग सिस्टम", "प्रोग्रामिंग भाषाएँ", "वेब ब्राउज़र", "हार्डवेयर", 0, "b", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(7, 1, "एम एस एक्सेल की फाइल को क्या कहा जाता है?", "डॉक्यूमेंट", "स्लाइड", "वर्कबुक", "डेटाबेस", 0, "c", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(7, 2, "डेटाबेस की टेबल में एक पंक्ति को क्या कहते हैं?", "फील्ड", "टेबल", "कॉलम", "रिकॉर्ड", 0, "d", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(7, 3, "कंप्यूटर के हार्डवेयर और उपयोगकर्ता के बीच कड़ी का काम कौन करता है?", "ऑपरेटिंग सिस्टम", "कंपाइलर", "वेब ब्राउज़र", "मॉनिटर", 0, "a", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(8, 1, "इनमें से कौन-सी स्थायी भण्डारण युक्ति है?", "RAM", "हार्ड डिस्क", "कैश मेमोरी", "रजिस्टर", 0, "b", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(8, 2, "पेन ड्राइव और मेमोरी कार्ड में कौन-सी मेमोरी होती है?", "RAM", "कैश मेमोरी", "फ्लैश मेमोरी", "रजिस्टर", 0, "c", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(8, 3, "डेटा ट्रांसफर की गति किसमें मापी जाती है?", "पिक्सल", "हर्ट्ज़", "डोट्स पर इंच", "बिट्स प्रति सेकंड", 0, "d", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(9, 1, "नेटवर्क में कंप्यूटरों के आपस में जुड़ने की व्यवस्था को क्या कहते हैं?", "टोपोलोजी", "प्रोटोकॉल", "वेब ब्राउज़र", "सर्वर", 0, "a", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(9, 2, "नेटवर्क में डेटा भेजने के नियमों के समूह को क्या कहते हैं?", "टोपोलोजी", "प्रोटोकॉल", "राउटर", "मॉडेम", 0, "b", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(9, 3, "1 किलो बाइट में कितने बाइट होते हैं?", "1000", "100", "1024", "512", 0, "c", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(10, 1, "एम.एस.-डॉस किस प्रकार का ऑपरेटिंग सिस्टम है?", "ग्राफिकल", "मोबाइल", "नेटवर्क", "कमांड लाइन आधारित", 0, "d", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(10, 2, "यूनिक्स क्या है?", "ऑपरेटिंग सिस्टम", "प्रोग्रामिंग भाषा", "वेब ब्राउज़र", "डेटाबेस", 0, "a", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(10, 3, "एक्सेल में सेल में गलत डेटा डालने से रोकने वाली सुविधा कौन-सी है?", "सॉर्ट", "डेटा वेलिडेशन", "फ़िल्टर", "चार्ट", 0, "b", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(11, 1, "OMR का पूरा नाम क्या है?", "ऑप्टिकल मेमोरी रीडर", "ऑनलाइन मार्क रिकॉर्ड", "ऑप्टिकल मार्क रीडर", "ऑफलाइन मेमोरी रीडर", 0, "c", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(11, 2, "OMR का उपयोग मुख्य रूप से कहाँ होता है?", "वीडियो चलाने में", "फोटो बनाने में", "गाने सुनने में", "उत्तर पत्रक जाँचने में", 0, "d", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(11, 3, "स्लाइड से प्रस्तुति बनाने के लिए कौन-सा सॉफ्टवेयर है?", "एम एस पॉवरपॉइंट", "ओरेकल", "एम एस एक्सेल", "नोटपैड", 0, "a", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(12, 1, "H2O में 2 को नीचे लिखने के लिए कौन-सा फॉर्मेट प्रयोग होता है?", "सुपरस्क्रिप्ट", "सबस्क्रिप्ट", "बोल्ड", "इटेलिक्स", 0, "b", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(12, 2, "टेक्स्ट को इटेलिक करने के लिए कौन-सी शॉर्टकट की है?", "Ctrl+B", "Ctrl+U", "Ctrl+I", "Ctrl+P", 0, "c", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(12, 3, "टेक्स्ट को बोल्ड करने के लिए कौन-सी शॉर्टकट की है?", "Ctrl+I", "Ctrl+U", "Ctrl+P", "Ctrl+B", 0, "d", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(13, 1, ".wav एक्सटेंशन वाली फाइल किस प्रकार की होती है?", "ऑडियो", "चित्र", "वेब पेज", "टेक्स्ट", 0, "a", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(13, 2, ".htm एक्सटेंशन वाली फाइल किस प्रकार की होती है?", "ऑडियो", "वेब पेज", "चित्र", "वीडियो", 0, "b", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(13, 3, "एक्सेल के IF फंक्शन में पहला तर्क क्या होता है?", "सही होने पर मान", "गलत होने पर मान", "शर्त (तार्किक परीक्षण)", "सेल का पता", 0, "c", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(14, 1, "चुने हुए टेक्स्ट को काटने (Cut) की शॉर्टकट की कौन-सी है?", "Ctrl+C", "Ctrl+V", "Ctrl+Z", "Ctrl+X", 0, "d", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(14, 2, "पिछली क्रिया को पूर्ववत (Undo) करने की शॉर्टकट की कौन-सी है?", "Ctrl+Z", "Ctrl+Y", "Ctrl+N", "Ctrl+M", 0, "a", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(14, 3, "प्रिंटर की छपाई की गुणवत्ता किस इकाई में मापी जाती है?", "हर्ट्ज़", "डोट्स पर इंच", "बिट्स प्रति सेकंड", "बाइट", 0, "b", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(15, 1, "स्क्रीन पर चित्र के सबसे छोटे बिंदु को क्या कहते हैं?", "बिट", "बाइट", "पिक्सल", "फ्रेम", 0, "c", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(15, 2, "बिटमैप चित्र किससे बना होता है?", "रेखाओं से", "सूत्रों से", "अक्षरों से", "पिक्सल्स से", 0, "d", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(15, 3, "एक साथ अधिक डेटा ले जाने वाले उच्च क्षमता के चैनल को क्या कहते हैं?", "वाइडबैंड चैनल", "नैरोबैंड चैनल", "वॉइस बैंड चैनल", "सीरियल पोर्ट", 0, "a", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(16, 1, "इनमें से कौन-सा आउटपुट डिवाइस नहीं है?", "स्पीकर", "ऐ एल यु", "प्लॉटर", "मॉनिटर", 0, "b", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(16, 2, "ऐ एल यु (ALU) का काम क्या है?", "डेटा संग्रह करना", "प्रिंट करना", "गणितीय और तार्किक क्रियाएँ करना", "इनपुट लेना", 0, "c", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(16, 3, "TFT मॉनिटर में TFT का अर्थ क्या है?", "टोटल फ्लैट टेक्नोलॉजी", "ट्रू फ्लैश टच", "टेक्स्ट फॉर्मेट टूल", "थिन फिल्म ट्रांजिस्टर", 0, "d", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(17, 1, "HDMI का पूरा नाम क्या है?", "हाई डेफिनिशन मल्टीमीडिया इंटरफेस", "हाई डेटा मेमोरी इंटरफेस", "हार्ड डिस्क मीडिया इनपुट", "होम डिजिटल मीडिया इंटरनेट", 0, "a", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(17, 2, "HDMI केबल से क्या भेजा जाता है?", "केवल बिजली", "ऑडियो और वीडियो", "केवल टेक्स्ट", "केवल इंटरनेट", 0, "b", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(17, 3, "एम एस एक्सेस की क्वेरी में रिकॉर्ड छाँटने की शर्त कहाँ लिखी जाती है?", "फॉर्म", "रिपोर्ट", "क्राइटेरिया", "मैक्रो", 0, "c", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(18, 1, "वीडियो और ऑडियो दोनों एक ही केबल से भेजने के लिए कौन-सा पोर्ट है?", "PS/2", "RJ-45", "VGA", "HDMI", 0, "d", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(18, 2, "जावा प्रोग्रामिंग भाषा किस कंपनी ने विकसित की थी?", "सन माइक्रोसिस्टम्स", "माइक्रोसॉफ्ट", "एप्पल", "आईबीएम", 0, "a", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(18, 3, "डोस (DOS) में D का अर्थ क्या है?", "डेटा", "डिस्क", "डिजिटल", "डायरेक्ट", 0, "b", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(19, 1, "माउस किस प्रकार की युक्ति है?", "आउटपुट युक्ति", "भण्डारण युक्ति", "इनपुट युक्ति", "प्रसंस्करण युक्ति", 0, "c", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(19, 2, "CPU किस प्रकार की युक्ति है?", "इनपुट युक्ति", "आउटपुट युक्ति", "भण्डारण युक्ति", "प्रसंस्करण युक्ति", 0, "d", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(19, 3, "DNS का पूरा नाम क्या है?", "डोमेन नेम सिस्टम", "डेटा नेटवर्क सर्विस", "डिजिटल नेम सेटअप", "डोमेन नेटवर्क स्विच", 0, "a", 0, 0));

        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(20, 1, "RAM का उपयोग किस हेतु होता है?", "गणना हेतु", "अस्थायी भण्डारण हेतु", "प्रिंट हेतु", "स्कैन हेतु", 0, "b", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(20, 2, "कंप्यूटर में गणना हेतु कौन-सा भाग होता है?", "मॉनिटर", "हार्ड डिस्क", "माइक्रोप्रोसेसर", "की-बोर्ड", 0, "c", 0, 0));
        OMRSetInitialize1(DB, new OMR_Question_Paper_Class(20, 3, "एक्सेल में सक्रिय सेल का पता कहाँ दिखाई देता है?", "स्टेटस बार", "टाइटल बार", "फॉर्मूला बार", "नेम बॉक्स", 0, "d", 0, 0));
    }

    /**
     * Copies the eleven non-id fields of one question object into a ContentValues keyed by column
     * name. Because each value is keyed by name, the put order here need not match the table's
     * column order.
     */
    void OMRSetInitialize1(SQLiteDatabase DB,OMR_Question_Paper_Class omr_Set)
    {
        ContentValues Values=new ContentValues();
        Values.put("set_id",omr_Set.SetID);
        Values.put("question_id",omr_Set.Question_Id);
        Values.put("question",omr_Set.Question);
        Values.put("answer1",omr_Set.Answer1);
        Values.put("answer2",omr_Set.Answer2);
        Values.put("answer3",omr_Set.Answer3);
        Values.put("answer4",omr_Set.Answer4);
        Values.put("answer_type",omr_Set.Answer_Type);
        Values.put("answer",omr_Set.Answer);
        Values.put("user_answer",omr_Set.User_Answer);
        Values.put("selected_answer",omr_Set.Selected_Answer);
        
        // Omitting id lets SQLite assign the next row id. The null argument is the nullColumnHack,
        // which only matters for an empty ContentValues, and Values always holds eleven entries
        // here.
        DB.insert("TABLE_OMR_PAPER_SET1", null, Values);
    }
    /**
     * Stores a value in selected_answer for a single row. Position is matched against the id
     * column, not an index into the list GetReadQuestion1 returns, so for set 2 question 1 on a
     * freshly seeded table the caller passes 4, not 0.
     */
    public void UpDateSelectedAnswer1(int Position,int Selected_Answer)
    {
        SQLiteDatabase database=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("selected_answer",Selected_Answer);

        // The id goes into the where clause as a quoted text literal. The column's integer
        // affinity converts '4' to 4 before comparing, so it matches the row with id 4. An id with
        // no row updates nothing and raises no error.
        database.update("TABLE_OMR_PAPER_SET1",contentValues,"id ='" + Position + "'",null);
    }
    /**
     * Works like UpDateSelectedAnswer1 but writes user_answer. ID is the row id carried by the
     * objects from GetReadQuestion1, and only that one row changes.
     */
    public void UpDateUserAnswer1(int ID,int Answer)
    {

        SQLiteDatabase database=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("user_answer",Answer);

        database.update("TABLE_OMR_PAPER_SET1",contentValues,"id ='" + ID +"'",null);
    }
    /**
     * Writes the given value into selected_answer for every row whose set_id matches, which is
     * three rows for each seeded set. A set id with no rows changes nothing. The value passed in
     * is what gets stored, not a fixed zero.
     */
    public void ClearAllSelectedAnswer1(int Set_Id,int Selected_Answer)
    {
        SQLiteDatabase database=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("selected_answer",Selected_Answer);

        database.update("TABLE_OMR_PAPER_SET1",contentValues,"set_id ='" + Set_Id + "'",null);
    }
    /**
     * Set-wide counterpart for user_answer. It matches rows by set_id through the same quoted
     * literal, which integer affinity turns back into a number.
     */
    public void ClearAllUserAnswer1(int Set_Id,int User_Answer)
    {
        SQLiteDatabase database=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("user_answer",User_Answer);

        database.update("TABLE_OMR_PAPER_SET1",contentValues,"set_id ='" + Set_Id + "'",null);
    }
    /**
     * Returns one question object per row of the set, each carrying its row id so callers can pass
     * it to the per-row update methods. An unknown set id yields an empty list, not null.
     */
    public List<OMR_Question_Paper_Class> GetReadQuestion1(int Set_ID)
    {
        List<OMR_Question_Paper_Class> omr_Paper_Set=new ArrayList<OMR_Question_Paper_Class>();

        // The writable database is used for reading too. If this is the first call and the file is
        // new, opening it runs onCreate and seeds the table before the query.
        SQLiteDatabase DB=this.getWritableDatabase();
        // The query has no ORDER BY, so rows come back in whatever order SQLite scans them. Set_ID
        // is an int, so the concatenation adds only digits and an optional minus sign.
        String SelectQuery="SELECT * FROM TABLE_OMR_PAPER_SET1 Where set_id =" + Set_ID;
        Cursor cursor=DB.rawQuery(SelectQuery, null);
        // moveToFirst returns false when no row matched, which skips the loop and leaves the list
        // empty.
        if(cursor.moveToFirst())
        {
            do{
                // Reads columns by index in CREATE TABLE order: 0 id, 1 set_id, 2 question_id, 3
                // question, 4 to 7 answer1 to answer4, 8 answer_type, 9 answer, 10 user_answer, 11
                // selected_answer. SELECT * keeps that order, so adding or reordering columns in
                // onCreate would shift these indexes.
                omr_Paper_Set.add(new OMR_Question_Paper_Class(cursor.getInt(0),cursor.getInt(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4),cursor.getString(5),cursor.getString(6),cursor.getString(7),cursor.getInt(8),cursor.getString(9),cursor.getInt(10),cursor.getInt(11)));

            }while (cursor.moveToNext());
        }
        // The cursor is closed only after every row has been copied into objects, so the returned
        // list no longer depends on it.
        cursor.close();
        return omr_Paper_Set;
    }
}
