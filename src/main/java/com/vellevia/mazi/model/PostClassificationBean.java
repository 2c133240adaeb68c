package com.vellevia.mazi.model;

public class PostClassificationBean {
    private ClassificationBean classification;

    public ClassificationBean getClassification() {
        return classification;
    }

    public void setClassification(ClassificationBean classification) {
        this.classification = classification;
    }

    public static class ClassificationBean {
    }
}
