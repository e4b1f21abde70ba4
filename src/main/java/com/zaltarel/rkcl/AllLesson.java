/*
 * Holds one lesson's display data in public fields that the list adapters read directly.
 * Percentage stays a string until AllLessonAdapter parses it as an integer, and ColorCode is
 * passed to Color.parseColor.
 */
package com.zaltarel.rkcl;

public class AllLesson {
    public int Id;
    public String Lesson_Name;
    public String Lesson_Image;
    public String Lesson_Des;
    public String Percentage;
    public String ColorCode;
    public AllLesson(int id, String lesson_Name, String lesson_Image, String lesson_Des, String percentage, String colorCode) {
        this.Id = id;
        this.Lesson_Name = lesson_Name;
        this.Lesson_Image = lesson_Image;
        this.Lesson_Des = lesson_Des;
        this.Percentage = percentage;
        this.ColorCode = colorCode;
    }

    /**
     * Id is not set here, so it stays 0.
     */
    public AllLesson(String lesson_Name, String lesson_Image, String lesson_Des, String percentage, String colorCode) {
        this.Lesson_Name = lesson_Name;
        this.Lesson_Image = lesson_Image;
        this.Lesson_Des = lesson_Des;
        this.Percentage = percentage;
        this.ColorCode = colorCode;
    }
}
