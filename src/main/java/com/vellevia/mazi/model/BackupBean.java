/*
 * Nests backup entries under one chapter: BackupBean holds a ChapterBackupBean, which pairs a
 * chapter uuid with a list of BackupsBean entries. Each entry carries a check flag, an id and a
 * creation time. Only the innermost class implements Serializable.
 */
package com.vellevia.mazi.model;

import java.io.Serializable;
import java.util.List;

public class BackupBean {

    private ChapterBackupBean chapter_backup;

    public ChapterBackupBean getChapter_backup() {
        return chapter_backup;
    }

    public void setChapter_backup(ChapterBackupBean chapter_backup) {
        this.chapter_backup = chapter_backup;
    }

    public static class ChapterBackupBean {

        private String chapter_uuid;
        /**
         * Stored and returned as the same reference, so callers that change the returned list
         * change this bean's list.
         */
        private List<BackupsBean> backups;

        public String getChapter_uuid() {
            return chapter_uuid;
        }

        public void setChapter_uuid(String chapter_uuid) {
            this.chapter_uuid = chapter_uuid;
        }

        public List<BackupsBean> getBackups() {
            return backups;
        }

        public void setBackups(List<BackupsBean> backups) {
            this.backups = backups;
        }

        /**
         * Being a static nested class, it serializes without needing an enclosing
         * ChapterBackupBean instance.
         */
        public static class BackupsBean implements Serializable {

            /**
             * 是否点击
             */
            private boolean check;
            /**
             * 备份id
             */
            private String mid;
            /**
             * Boxed Long, so it is null until set, and unboxing it to a long before then throws
             * NullPointerException.
             */
            private Long created_at;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public Long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(Long created_at) {
                this.created_at = created_at;
            }
        }
    }
}
