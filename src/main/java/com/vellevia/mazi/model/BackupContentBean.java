package com.vellevia.mazi.model;

/**
 * Result of book/volume/chapter/backup/content (getbackupcontent) on MaZiApiService; the fields
 * are named as the JSON.
 */
public class BackupContentBean {
    private ChapterBackupBean chapter_backup;

    public ChapterBackupBean getChapter_backup() {
        return chapter_backup;
    }

    public void setChapter_backup(ChapterBackupBean chapter_backup) {
        this.chapter_backup = chapter_backup;
    }

    public static class ChapterBackupBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
