/*
 * Creates and seeds a local SQLite database with three tables, then reads and updates it for the
 * rest of the app. The first time the database is created, onCreate builds the Record, Lesson and
 * Simple_Paper tables and calls AddDatabase. AddDatabase inserts one score row and twenty rows
 * into each of the other two tables through the insert helpers. The public methods open the
 * database with getWritableDatabase, which runs onCreate on first use. They then overwrite counts
 * or progress values by id, or read whole tables back into Record and AllLesson objects. Lesson
 * and Simple_Paper share one column layout except for their fifth column, so AllLesson holds rows
 * of either kind.
 */
package com.zaltarel.rkcl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ColorDatabaseHandler extends SQLiteOpenHelper {
	
	public static final String DATABASE = "ColorDatabase";
	/**
	 * Primary key column shared by all three tables. INTEGER PRIMARY KEY makes SQLite assign the
	 * value when an insert leaves it out.
	 */
	private  static final String Id = "id";
    public static final String TABLE_LESSON = "Lesson";
    public static final String TABLE_SIMPLE_PAPER = "Simple_Paper";
    public static final String TABLE_RECORD = "Record";
    
    
    public ColorDatabaseHandler(Context context) {
        // SQLiteOpenHelper compares version 1 with the version stored in the database file to
        // decide between onCreate and onUpgrade. No cursor factory is used.
        super(context, DATABASE, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase DB) {
    	String CREATE_TABLE;
    	
    	// The column order here fixes the indexes GetRecord reads: 0 is id, 1 is correct_answer, 2
    	// is in_correct_answer. The counts are declared TEXT but are written and read as ints.
    	CREATE_TABLE = "CREATE TABLE " + TABLE_RECORD + " ("+ Id +" INTEGER PRIMARY KEY, correct_answer TEXT, in_correct_answer TEXT)";
    	DB.execSQL(CREATE_TABLE);
    	
    	// The Lesson columns, in order 0 to 5, match the indexes GetAllLesson passes to the
    	// AllLesson constructor.
    	CREATE_TABLE = "CREATE TABLE " + TABLE_LESSON + " ("+ Id +" INTEGER PRIMARY KEY, lesson_name TEXT, lesson_image TEXT," +
    			" lesson_des TEXT, percentage TEXT, color_code TEXT)";
    	DB.execSQL(CREATE_TABLE);

        // Same layout as Lesson, except that the fifth column is yes_no instead of percentage.
        // This lets GetSimplePaper build AllLesson objects the same way.
        CREATE_TABLE = "CREATE TABLE " + TABLE_SIMPLE_PAPER + " ("+ Id +" INTEGER PRIMARY KEY, lesson_name TEXT, lesson_image TEXT," +
                " lesson_des TEXT, yes_no TEXT, color_code TEXT)";
        DB.execSQL(CREATE_TABLE);


        // Seeding uses the handle onCreate received, because SQLiteOpenHelper does not allow
        // getWritableDatabase to be called from inside onCreate.
        AddDatabase(DB);
	}
  
    @Override
    public void onUpgrade(SQLiteDatabase DB, int oldVersion, int newVersion) {
    	// Upgrades reuse onCreate, so they run the same CREATE TABLE statements and seeding as a
    	// first install.
    	onCreate(DB);
    }
	
	private void AddDatabase(SQLiteDatabase DB)
	{

		// The ids passed to Record and AllLesson here are never inserted, because the helpers
		// write every column except id. On these fresh tables SQLite numbers the rows 1, 2, 3 and
		// so on in insertion order, which matches the ids given.
		RecordInitialize(DB, new Record(1, 0, 0));

		// All twenty Lesson rows start with percentage "0". Only row 1 gets a color code different
		// from the "#ffffff" used by rows 2 to 20.
		AllLessonInitialize(DB, new AllLesson(1, "एग्जाम  1", "img13", "बिल गेट्स, चार्ल्स बाबेज, लैरी पेज, लेडी लारा", "0", "#FAE6A1"));
		AllLessonInitialize(DB, new AllLesson(2, "एग्जाम  2", "img13", "की-बोर्ड, प्रिंटर, मॉनिटर, सर्वर", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(3, "एग्जाम  3", "img13", "ड्यूल कोर, i7, सेलेरॉन, एंड्राइड", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(4, "एग्जाम  4", "img13", "रेसोलुशन, कलर गहराई, रिफ्रेश दर, दृश्य नाप", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(5, "एग्जाम  5", "img13", "क्रोम, फायरफॉक्स, सफारी", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(6, "एग्जाम  6", "img13", "फेसबुक, माईस्पेस, फ्लिकर, विकिपीडिया", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(7, "एग्जाम  7", "img13", "शीट, टेबल, डेटाबेस, फाइल", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(8, "एग्जाम  8", "img13", "हार्ड डिस्क, फ्लैश मेमोरी कार्ड्स", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(9, "एग्जाम  9", "img13", "इंटरकनैक्शन, प्रोटोकॉल, टोपोलोजी", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(10, "एग्जाम  10", "img13", "एम.एस.-डॉस, यूनिक्स", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(11, "एग्जाम  11", "img13", "ऑप्टिकल मार्क रीडर", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(12, "एग्जाम  12", "img13", "सबस्क्रिप्ट, बोल्ड, रेगुलर, इटेलिक्स", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(13, "एग्जाम  13", "img13", "jpeg, .htm, .gif, .wav", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(14, "एग्जाम  14", "img13", "Ctrl+X, Ctrl+N, Ctrl+M, Ctrl+Z", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(15, "एग्जाम  15", "img13", "बिटमैप, बिट मैग्निफाएड पिक्सल्स", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(16, "एग्जाम  16", "img13", "स्पीकर, प्लॉटर, मॉनिटर, ऐ एल यु", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(17, "एग्जाम  17", "img13", "हाई डेफिनिशन मल्टीमीडिया इंटरफेस", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(18, "एग्जाम  18", "img13", "हाई डेफिनिशन मेमोरी इंटरफेस", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(19, "एग्जाम  19", "img13", "इनपुट युक्ति, आउटपुट युक्ति, प्रसंस्करण युक्ति", "0", "#ffffff"));
		AllLessonInitialize(DB, new AllLesson(20, "एग्जाम  20", "img13", "भण्डारण हेतु, गणना हेतु", "0", "#ffffff"));


		// The Simple_Paper seed mirrors the Lesson seed: the fifth argument, "0", goes into
		// yes_no, and again only row 1 has a different color code.
		SetSimplePaperInitialize(DB, new AllLesson(1, "एग्जाम  1", "img13", "WWW, HTML, सीमेंटिक वेब", "0", "#FAE6A1"));
        SetSimplePaperInitialize(DB, new AllLesson(2, "एग्जाम  2", "img13", "सिरियल एडवांसमेंट टेक्नोलॉजी", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(3, "एग्जाम  3", "img13", "एंड, बैक स्पेस, डिलीट", "0", "#ffffff"));

        SetSimplePaperInitialize(DB, new AllLesson(4, "एग्जाम  4", "img13", "एम एस ऑफिस 97, एम एस ऑफिस 2003", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(5, "एग्जाम  5", "img13", "हाइपर टेक्स्ट मैनेजमेंट लैंग्वे\u095b", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(6, "एग्जाम  6", "img13", "C++, जावा (java), माइक्रोसॉ\u095e्ट ऑफिस", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(7, "एग्जाम  7", "img13", "ऑपरेटिंग सिस्टम (operating system)", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(8, "एग्जाम  8", "img13", "बिट्स प्रति सेकंड (Bits per second)", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(9, "एग्जाम  9", "img13", "1024 बिट्स, 1024 बाइट्स, 1024 किलो बाईट", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(10, "एग्जाम  10", "img13", "डेटा वेलिडेशन (Data validation)", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(11, "एग्जाम  11", "img13", "ओरेकल (ORACLE), एम एस पॉवरपॉइंट", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(12, "एग्जाम  12", "img13", "डाटा डिपाजिटरी (Data Depository)", "0", "#ffffff"));
        SetSimplePaperInitialize(DB, new AllLesson(13, "एग्जाम  13", "img13", "IF (statement1, statement2, statement3)", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(14, "एग्जाम  14", "img13", "डोट्स पर इंच (Dots per inch), हर्ट्ज(Hertz)", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(15, "एग्जाम  15", "img13", "वाइडबैंड चैनल (Wideband Channel)", "0", "#ffffff"));
        SetSimplePaperInitialize(DB, new AllLesson(16, "एग्जाम  16", "img13", "थीन फिल्म ट्रांजिस्टर (Thin film transistor)", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(17, "एग्जाम  17", "img13", "क्राइटेरिया (Criteria), ओब्जेक्ट्स (objects)", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(18, "एग्जाम  18", "img13", "जावा (Java), डोस (DOS), युनि\u0958्स (Unix)", "0", "#ffffff"));
        SetSimplePaperInitialize(DB, new AllLesson(19, "एग्जाम  19", "img13", "डोमेन नेम सर्वर (Domain name server)", "0", "#ffffff"));
		SetSimplePaperInitialize(DB, new AllLesson(20, "एग्जाम  20", "img13", "नेम बॉक्स (name box), सक्रिय सेल (active cell)", "0", "#ffffff"));

		
	}
	
	/**
	 * Maps an AllLesson onto the Lesson columns. Its id field is ignored so the table assigns one,
	 * and the return value of the insert is not checked.
	 */
	void AllLessonInitialize(SQLiteDatabase DB, AllLesson allLesson)
	{
		ContentValues Values = new ContentValues();
		
				Values.put("lesson_name", allLesson.Lesson_Name);
		        Values.put("lesson_image", allLesson.Lesson_Image);
		        Values.put("lesson_des", allLesson.Lesson_Des);
		        Values.put("percentage", allLesson.Percentage);
		        Values.put("color_code", allLesson.ColorCode);
		        
		        DB.insert(TABLE_LESSON, null, Values);
	}
    /**
     * Same as AllLessonInitialize but for Simple_Paper, storing the object's Percentage field in
     * the yes_no column.
     */
    void SetSimplePaperInitialize(SQLiteDatabase DB, AllLesson allLesson)
    {
        ContentValues Values = new ContentValues();

        Values.put("lesson_name", allLesson.Lesson_Name);
        Values.put("lesson_image", allLesson.Lesson_Image);
        Values.put("lesson_des", allLesson.Lesson_Des);
        Values.put("yes_no", allLesson.Percentage);
        Values.put("color_code", allLesson.ColorCode);

        DB.insert(TABLE_SIMPLE_PAPER, null, Values);
    }

    /**
     * Inserts the starting score row, putting Correct and InCorrect as numbers into the TEXT
     * columns.
     */
    void RecordInitialize(SQLiteDatabase DB, Record record)
    {
        ContentValues Values = new ContentValues();
        Values.put("correct_answer", record.Correct);
        Values.put("in_correct_answer", record.InCorrect);

        DB.insert(TABLE_RECORD, null, Values);
    }

    /**
     * Overwrites both counts of the row with the matching id, which is id 1 for the single seeded
     * row. An id with no row updates nothing and raises no error.
     */
    public void UpdateRecord(int Id, int Correct, int InCorrect)
    {
        SQLiteDatabase DB = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Values.put("correct_answer", Correct);
        Values.put("in_correct_answer", InCorrect);
        DB.update(TABLE_RECORD, Values, "id ='" + Id + "'", null);
    }

    public void AddRecord(int Correct_Answer, int In_Correct_Answer, int Skip_Answer, int Time) {
        SQLiteDatabase DB = this.getWritableDatabase();
        ContentValues Values = new ContentValues();

        Values.put("correct_answer", Correct_Answer);
        Values.put("in_correct_answer", In_Correct_Answer);
        Values.put("skip_answer", Skip_Answer);
        Values.put("time", Time);

        DB.insert(TABLE_RECORD, null, Values);
    }

    /**
     * Sets the progress value of one Lesson row by id. For example, UpdatePercentage(3, 75) makes
     * row 3 read back as "75" from GetAllLesson, because the TEXT column stores the number as
     * text.
     */
    public void UpdatePercentage(int Id, int Percentage) {

        SQLiteDatabase DB = this.getWritableDatabase();

        ContentValues Values = new ContentValues();

        Values.put("percentage", Percentage);

        DB.update(TABLE_LESSON, Values, "id ='" + Id + "'", null);
    }

    /**
     * The value passed as Percentage is written to the yes_no column of the Simple_Paper row with
     * that id.
     */
    public void UpdateComplete(int Id, int Percentage)
    {
        SQLiteDatabase DB = this.getWritableDatabase();

        ContentValues Values = new ContentValues();

        Values.put("yes_no", Percentage);

        DB.update(TABLE_SIMPLE_PAPER, Values, "id ='" + Id + "'", null);
    }
	
	/**
	 * Reads every Lesson row in whatever order SQLite returns them, since there is no ORDER BY,
	 * and builds one AllLesson per row from column indexes 0 to 5.
	 */
	public List<AllLesson> GetAllLesson()
	{
		List<AllLesson> allLessonList = new ArrayList<AllLesson>();
		SQLiteDatabase DB = this.getWritableDatabase();
		
		String SelectQuery = "SELECT * FROM " + TABLE_LESSON;
		
		Cursor cursor = DB.rawQuery(SelectQuery, null);
		
		// moveToFirst returns false on an empty table, so the do-while body is skipped and an
		// empty list is returned.
		if(cursor.moveToFirst()){
			do{
				AllLesson allLesson = new AllLesson(cursor.getInt(0), cursor.getString(1), cursor.getString(2),cursor.getString(3), cursor.getString(4), cursor.getString(5));
				allLessonList.add(allLesson);
			}while(cursor.moveToNext());
		}
		// The cursor is closed before returning, and the returned list holds only the copied
		// strings and ints.
		cursor.close();
		return allLessonList;
	}

    /**
     * Same read as GetAllLesson but for Simple_Paper. Index 4 is yes_no, and it ends up in the
     * AllLesson Percentage slot.
     */
    public List<AllLesson> GetSimplePaper()
    {
        List<AllLesson> simple_Paper = new ArrayList<>();
        SQLiteDatabase DB = this.getWritableDatabase();

        String SelectQuery = "SELECT * FROM " + TABLE_SIMPLE_PAPER;

        Cursor cursor = DB.rawQuery(SelectQuery, null);

        if(cursor.moveToFirst()){
            do{
                AllLesson allLesson = new AllLesson(cursor.getInt(0), cursor.getString(1), cursor.getString(2),cursor.getString(3), cursor.getString(4), cursor.getString(5));
                simple_Paper.add(allLesson);
            }while(cursor.moveToNext());
        }
        cursor.close();
        return simple_Paper;
    }

    /**
     * Returns null when Record is empty. With several rows the loop overwrites record on each
     * pass, so the last row returned is the one kept.
     */
    public Record GetRecord()
    {
        Record record = null;

        SQLiteDatabase DB = this.getWritableDatabase();

        String SelectQuery = "SELECT * FROM " + TABLE_RECORD;

        Cursor cursor = DB.rawQuery(SelectQuery, null);

        if(cursor.moveToFirst()){
            do{
                // getInt parses the counts stored as text in the TEXT columns, so "0" becomes 0.
                record = new Record(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2));

            }while(cursor.moveToNext());
        }
        cursor.close();
        return record;

    }
    
}
