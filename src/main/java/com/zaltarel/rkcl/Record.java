/*
 * Holds correct and incorrect counts, with an ID that the two-argument constructor leaves at 0.
 */
package com.zaltarel.rkcl;

public class Record {
    public int ID, Correct, InCorrect;

    public Record(int id, int correct, int inCorrect) {
        ID = id;
        Correct = correct;
        InCorrect = inCorrect;
    }

    public Record(int correct, int inCorrect) {
        Correct = correct;
        InCorrect = inCorrect;
    }
}
