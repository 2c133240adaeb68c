package com.vellevia.mazi.table;

/**
 * A book label of one user (greenDAO entity). books holds the labelled book uuids as a JSON list.
 */
public class GroupsDbBean {

    private Long id;
    private String userid;
    private Integer tagid;
    private String name;
    private String books;

    public GroupsDbBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Integer getTagid() {
        return tagid;
    }

    public void setTagid(Integer tagid) {
        this.tagid = tagid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBooks() {
        return books;
    }

    public void setBooks(String books) {
        this.books = books;
    }

}
