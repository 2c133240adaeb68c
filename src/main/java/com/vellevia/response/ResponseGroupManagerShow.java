package com.vellevia.response;

import java.util.ArrayList;

public class ResponseGroupManagerShow extends BaseResponse
{

    /**
     * Each entry describes one show or topic in the community.
     */
    public ArrayList<ShowResult> result;
    
    
    /**
     * Inner, not static: building one outside ResponseGroupManagerShow needs an outer instance.
     */
    public class ShowResult
    {
        /**
         * 创建时间
         */
        public String createtime;
        /**
         * 标题
         */
        public String title;
        /**
         * 是否置顶0不置顶 1置顶
         */
        public String titleIstop;
        /**
         * 下载数量
         */
        public String titledownloadnumber;
        /**
         * 话题id
         */
        public String titleid;
        /**
         *回复数量
         */
        public String titlereply;
        /**
         * 浏览数量
         */
        public String titlescan;
        /**
         * 模块名称
         */
        public String topicType;
        
        /**    
         * @return the createtime    
         */
        
        public String getCreatetime()
        {
            return createtime;
        }
        /**    
         * @param createtime the createtime to set    
         */
        
        public void setCreatetime(String createtime)
        {
            this.createtime = createtime;
        }
        /**    
         * @return the title    
         */
        
        public String getTitle()
        {
            return title;
        }
        /**    
         * @param title the title to set    
         */
        
        public void setTitle(String title)
        {
            this.title = title;
        }
        /**    
         * @return the titleIstop    
         */
        
        public String getTitleIstop()
        {
            // "0" means not pinned and "1" means pinned. This is a String, so compare with "1",
            // not the int 1.
            return titleIstop;
        }
        /**    
         * @param titleIstop the titleIstop to set    
         */
        
        public void setTitleIstop(String titleIstop)
        {
            this.titleIstop = titleIstop;
        }
        /**    
         * @return the titledownloadnumber    
         */
        
        public String getTitledownloadnumber()
        {
            // Download, reply and scan counts are all Strings. Parse them before summing or
            // sorting, since as text "10" sorts before "9".
            return titledownloadnumber;
        }
        /**    
         * @param titledownloadnumber the titledownloadnumber to set    
         */
        
        public void setTitledownloadnumber(String titledownloadnumber)
        {
            this.titledownloadnumber = titledownloadnumber;
        }
        /**    
         * @return the titleid    
         */
        
        public String getTitleid()
        {
            return titleid;
        }
        /**    
         * @param titleid the titleid to set    
         */
        
        public void setTitleid(String titleid)
        {
            this.titleid = titleid;
        }
        /**    
         * @return the titlereply    
         */
        
        public String getTitlereply()
        {
            return titlereply;
        }
        /**    
         * @param titlereply the titlereply to set    
         */
        
        public void setTitlereply(String titlereply)
        {
            this.titlereply = titlereply;
        }
        /**    
         * @return the titlescan    
         */
        
        public String getTitlescan()
        {
            return titlescan;
        }
        /**    
         * @param titlescan the titlescan to set    
         */
        
        public void setTitlescan(String titlescan)
        {
            this.titlescan = titlescan;
        }
        /**    
         * @return the topicType    
         */
        
        public String getTopicType()
        {
            return topicType;
        }
        /**    
         * @param topicType the topicType to set    
         */
        
        public void setTopicType(String topicType)
        {
            this.topicType = topicType;
        }
        /**    
         * @return the communityid    
         */
        
        public String getCommunityid()
        {
            // communityid is declared below these accessors. Java allows a field to be used in a
            // method before its declaration.
            return communityid;
        }
        /**    
         * @param communityid the communityid to set    
         */
        
        public void setCommunityid(String communityid)
        {
            this.communityid = communityid;
        }
        /**
         * 社团id
         */
        public String communityid;
        
        /**    
         * @return the ShowResult class string   
         */
        
        @Override
        public String toString()
        {
            // Lists all nine fields, including communityid. The counts print as raw text, and
            // unset fields print as null.
            return "ShowResult [createtime=" + createtime + ", title=" + title + ", titleIstop=" + titleIstop + ", titledownloadnumber=" + titledownloadnumber + ", titleid=" + titleid + ", titlereply=" + titlereply + ", titlescan=" + titlescan + ", topicType=" + topicType + ", communityid=" + communityid + "]";
        }
        
    }
}
