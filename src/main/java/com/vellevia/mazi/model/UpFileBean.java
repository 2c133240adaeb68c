package com.vellevia.mazi.model;

/**
 * Result of user/book/import (postBookimport) on MaZiApiService; the fields are named as the JSON.
 */
public class UpFileBean {
    private String task_id;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }
}
