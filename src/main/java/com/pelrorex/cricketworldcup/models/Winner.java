/*
 * Holds one final's result for the winners history: the year, the winner, the loser, the sentence
 * describing the win and a flag image id. The constructor sets every field once, and after that
 * the fields are only read through getters, since the class has no setters.
 */
package com.pelrorex.cricketworldcup.models;

/**
 * One world cup final; the flag is an image resource id.
 */
public class Winner {

    private String year;
    private String winningCountry;
    private int flag;
    private String wonStatement;
    private String losingCountry;

    public Winner(String year, String winningCountry, int flag, String wonStatement, String losingCountry) {
        this.year = year;
        this.winningCountry = winningCountry;
        this.flag = flag;
        this.wonStatement = wonStatement;
        this.losingCountry = losingCountry;
    }

    public String getYear() {
        return year;
    }

    public String getWinningCountry() {
        return winningCountry;
    }

    public int getFlag() {
        return flag;
    }

    public String getWonStatement() {
        return wonStatement;
    }

    public String getLosingCountry() {
        return losingCountry;
    }
}
