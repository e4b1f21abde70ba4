/*
 * Holds one question: its text, four option texts, the correct answer as a letter, and saved
 * answer values, all as public fields.
 */
package com.zaltarel.rkcl;

public class OMR_Question_Paper_Class {
    public int Id, SetID, Question_Id;
    public String Question, Answer1, Answer2, Answer3, Answer4;
    /**
     * The adapters read Selected_Answer as an option index from 1 to 4, and Answer as a letter
     * from a to d.
     */
    public int Answer_Type, User_Answer, Selected_Answer;
    public String Answer;

    public OMR_Question_Paper_Class(int id, int setID, int question_Id, String question, String answer1, String answer2, String answer3, String answer4, int answer_Type, String answer, int user_Answer, int selected_Answer) {
        Id = id;
        SetID = setID;
        Question_Id = question_Id;
        Question = question;
        Answer1 = answer1;
        Answer2 = answer2;
        Answer3 = answer3;
        Answer4 = answer4;
        Answer_Type = answer_Type;
        Answer = answer;
        User_Answer = user_Answer;
        Selected_Answer = selected_Answer;
    }

    /**
     * Same as the first constructor without id, so Id keeps its default 0.
     */
    public OMR_Question_Paper_Class(int setID, int question_Id, String question, String answer1, String answer2, String answer3, String answer4, int answer_Type, String answer, int user_Answer, int selected_Answer) {
        SetID = setID;
        Question_Id = question_Id;
        Question = question;
        Answer1 = answer1;
        Answer2 = answer2;
        Answer3 = answer3;
        Answer4 = answer4;
        Answer_Type = answer_Type;
        Answer = answer;
        User_Answer = user_Answer;
        Selected_Answer = selected_Answer;
    }


}
