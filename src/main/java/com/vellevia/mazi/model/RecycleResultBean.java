/*
 * Maps the catalogue recycle reply as a list of volumes. Each volume has a type, a code, its uuid,
 * a version and a list of its chapters, and each chapter has its own code, uuid and version.
 */
package com.vellevia.mazi.model;

import com.vellevia.mazi.table.ChaptersBean;
import java.util.List;

/**
 * Result of book/catalogue/recycle (postBookCatalogueRecycle) on MaZiApiService; the fields are
 * named as the JSON.
 */
public class RecycleResultBean {
    /**
     * Null when the reply carries no volumes key.
     */
    private List<VolumesBean> volumes;

    public List<VolumesBean> getVolumes() {
        return volumes;
    }

    public void setVolumes(List<VolumesBean> volumes) {
        this.volumes = volumes;
    }

    public static class VolumesBean {
        private int type;
        /**
         * Codes and versions here are primitive ints, so a missing key reads as 0 rather than
         * null.
         */
        private int code;
        private String volume_uuid;
        private int version;
        /**
         * Inside VolumesBean the simple name ChaptersBean resolves to the nested class below, not
         * to the imported table type, because a member type shadows a single-type import. Renaming
         * the nested class would switch this field to the imported type.
         */
        private List<ChaptersBean> chapters;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getVolume_uuid() {
            return volume_uuid;
        }

        public void setVolume_uuid(String volume_uuid) {
            this.volume_uuid = volume_uuid;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        public static class ChaptersBean {
            private int code;
            private String chapter_uuid;
            private int version;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getChapter_uuid() {
                return chapter_uuid;
            }

            public void setChapter_uuid(String chapter_uuid) {
                this.chapter_uuid = chapter_uuid;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }
        }
    }
}
