package com.zaltarel.rkcl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

// Operations that insert, update, clear and read the OMR paper set rows in the TABLE_OMR_PAPER_SET1 table.
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Writes through the caller's database handle instead of opening one, so it can run inside the
     * caller's open database or transaction.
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
        
        DB.insert(String.valueOf("TABLE_OMR_PAPER_SET1"), null, Values);
    }
    public void UpDateSelectedAnswer1(int Position,int Selected_Answer)
    {
        SQLiteDatabase database=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("selected_answer",Selected_Answer);

        // Position is matched against the id column, not a list index.
        database.update(String.valueOf("TABLE_OMR_PAPER_SET1"),contentValues,"id ='" + Position + "'",null);
    }
    public void UpDateUserAnswer1(int ID,int Answer)
    {

        SQLiteDatabase database=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("user_answer",Answer);

        database.update(String.valueOf("TABLE_OMR_PAPER_SET1"),contentValues,"id ='" + ID +"'",null);
    }
    /**
     * Selected_Answer is the value written to every row of the set, not a filter.
     */
    public void ClearAllSelectedAnswer1(int Set_Id,int Selected_Answer)
    {
        SQLiteDatabase database=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("selected_answer",Selected_Answer);

        // Touches every row whose set_id matches, so one call resets the whole set.
        database.update(String.valueOf("TABLE_OMR_PAPER_SET1"),contentValues,"set_id ='" + Set_Id + "'",null);
    }
    public void ClearAllUserAnswer1(int Set_Id,int User_Answer)
    {
        SQLiteDatabase database=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("user_answer",User_Answer);

        database.update(String.valueOf("TABLE_OMR_PAPER_SET1"),contentValues,"set_id ='" + Set_Id + "'",null);
    }
    public List<OMR_Question_Paper_Class> GetReadQuestion1(int Set_ID)
    {
        List<OMR_Question_Paper_Class> omr_Paper_Set=new ArrayList<OMR_Question_Paper_Class>();

        SQLiteDatabase DB=this.getWritableDatabase();
        String SelectQuery="SELECT * FROM TABLE_OMR_PAPER_SET1 Where set_id =" + Set_ID;
        Cursor cursor=DB.rawQuery(SelectQuery, null);
        // A set with no rows skips the loop and returns an empty list, never null.
        if(cursor.moveToFirst())
        {
            do{
                // Columns are read by position from SELECT *, so this mapping depends on the
                // table's column order; adding or reordering columns shifts every index.
                omr_Paper_Set.add(new OMR_Question_Paper_Class(cursor.getInt(0),cursor.getInt(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4),cursor.getString(5),cursor.getString(6),cursor.getString(7),cursor.getInt(8),cursor.getString(9),cursor.getInt(10),cursor.getInt(11)));

            }while (cursor.moveToNext());
        }
        cursor.close();
        return omr_Paper_Set;
    }
}
