package com.vellevia.mazi.model;

/**
 * Result of user/book/import/task (getImportTask) on MaZiApiService; the fields are named as the
 * JSON.
 */
public class AddBooKDaoRuBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
