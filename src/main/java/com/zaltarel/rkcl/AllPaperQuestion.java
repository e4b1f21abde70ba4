/*
 * Holds one quiz question: its set and question ids, the question text, four answer strings, the
 * answer as a string, and the selected answer as an int. All fields are public and set once by a
 * constructor.
 */
package com.zaltarel.rkcl;

public class AllPaperQuestion {

    public int Id;
    public int SetID;
    public int Question_Id;
    public String Question;
    public String Answer1;
    public String Answer2;
    public String Answer3;
    public String Answer4;
    public String Answer;
    public int Selected_Answer;

    public AllPaperQuestion(int id, int setID, int question_Id, String question, String answer1, String answer2, String answer3, String answer4, String answer, int selected_Answer) {
        Id = id;
        SetID = setID;
        Question_Id = question_Id;
        Question = question;
        Answer1 = answer1;
        Answer2 = answer2;
        Answer3 = answer3;
        Answer4 = answer4;
        Answer = answer;
        Selected_Answer = selected_Answer;
    }




    /**
     * Id is not assigned here and stays 0; the other fields are set as in the full constructor.
     */
    public AllPaperQuestion(int setID, int question_Id, String question, String answer1, String answer2, String answer3, String answer4, String answer, int selected_Answer) {

        SetID = setID;
        Question_Id = question_Id;
        Question = question;
        Answer1 = answer1;
        Answer2 = answer2;
        Answer3 = answer3;
        Answer4 = answer4;
        Answer = answer;
        Selected_Answer = selected_Answer;
    }
}
