/*
 * Holds coin counts for one record as public ints, with an optional Id.
 */
package com.zaltarel.rkcl;

public class CoinDetails {
    public int Id;
    public int WonCoin;
    public int RightCoin;
    public int RewordCoin;

    public CoinDetails(int id, int wonCoin, int rightCoin, int rewordCoin) {
        Id = id;
        WonCoin = wonCoin;
        RightCoin = rightCoin;
        RewordCoin = rewordCoin;
    }

    /**
     * Id is not set here and stays 0.
     */
    public CoinDetails(int wonCoin, int rightCoin, int rewordCoin) {

        WonCoin = wonCoin;
        RightCoin = rightCoin;
        RewordCoin = rewordCoin;
    }
}
