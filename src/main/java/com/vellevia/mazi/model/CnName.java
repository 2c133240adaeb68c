/*
 * Holds six string lists, xing, maleTwo, maleThree, femaleTwo, femaleThree and fuxing, each with a
 * getter and setter and no logic linking them.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class CnName {

    /**
     * Every list is null until its setter runs, and each getter returns the very list that was
     * set, so edits through it change this object.
     */
    private List<String> xing;

    private List<String> maleTwo;
    private List<String> maleThree;
    private List<String> femaleTwo;
    private List<String> femaleThree;
    private List<String> fuxing;

    public List<String> getFuxing() {
        return fuxing;
    }

    public void setFuxing(List<String> fuxing) {
        this.fuxing = fuxing;
    }

    public List<String> getFemaleTwo() {
        return femaleTwo;
    }

    public void setFemaleTwo(List<String> femaleTwo) {
        this.femaleTwo = femaleTwo;
    }

    public List<String> getFemaleThree() {
        return femaleThree;
    }

    public void setFemaleThree(List<String> femaleThree) {
        this.femaleThree = femaleThree;
    }

    public List<String> getMaleTwo() {
        return maleTwo;
    }

    public void setMaleTwo(List<String> maleTwo) {
        this.maleTwo = maleTwo;
    }

    public List<String> getMaleThree() {
        return maleThree;
    }

    public void setMaleThree(List<String> maleThree) {
        this.maleThree = maleThree;
    }

    public List<String> getXing() {
        return xing;
    }

    public void setXing(List<String> xing) {
        this.xing = xing;
    }
}
