/*
 * Transfers ten descriptive strings about a book, including its file name and path, as a type 1021
 * custom attachment. Each field is written by packData and read by parseData under a key identical
 * to its name, so both methods must list the same keys for a round trip to restore every value.
 * Getters and setters expose each field so the attachment can be filled piece by piece after the
 * no-argument constructor.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

public class SendBookAttachment extends CustomAttachment{

    private String bookName;
    private String penName;
    private String fileName;
    private String bookClass;

    private String bookNumber;
    private String bookInfo;
    private String contractInfo;
    private String price;
    private String performance;

    private String filePath;

    /**
     * Assigns all ten fields in parameter order, which matches the key order used by packData.
     */
    public SendBookAttachment(String bookName, String penName, String fileName, String bookClass, String bookNumber, String bookInfo, String contractInfo, String price, String performance, String filePath) {
        super(1021);
        this.bookName = bookName;
        this.penName = penName;
        this.fileName = fileName;
        this.bookClass = bookClass;
        this.bookNumber = bookNumber;
        this.bookInfo = bookInfo;
        this.contractInfo = contractInfo;
        this.price = price;
        this.performance = performance;
        this.filePath = filePath;
    }

    /**
     * Leaves every field null until parseData or the setters fill them; packData on such an
     * instance puts null for each key.
     */
    public SendBookAttachment() {
        super(1021);
    }

    @Override
    protected void parseData(JSONObject data) {

            // Any absent key sets its field to null, overwriting a value set earlier through a
            // setter or the constructor.
            this.bookName =data.getString("bookName") ;
            this.penName=data.getString("penName") ;
            this.fileName=data.getString("fileName") ;
            this.bookClass=data.getString("bookClass") ;
            this.bookNumber=data.getString("bookNumber") ;
            this.bookInfo=data.getString("bookInfo") ;
            this.contractInfo=data.getString("contractInfo") ;
            this.price=data.getString("price") ;
            this.performance=data.getString("performance") ;
            this.filePath=data.getString("filePath") ;


    }

    @Override
    protected JSONObject packData() {
        JSONObject data=new JSONObject();

        // Every value is a string, so numeric-looking data such as price is kept as text with no
        // parsing or validation here.
        data.put("bookName",this.bookName);
        data.put("penName",this.penName);
        data.put("fileName",this.fileName);
        data.put("bookClass",this.bookClass);
        data.put("bookNumber",this.bookNumber);
        data.put("bookInfo",this.bookInfo);
        data.put("contractInfo",this.contractInfo);
        data.put("price",this.price);
        data.put("performance",this.performance);
        // filePath is sent as given; nothing here checks that the path exists.
        data.put("filePath",this.filePath);
        return data;
    }

    public String getBookName() {
        return bookName;
    }

    /**
     * Setters change only this object; a change shows up in the JSON on the next packData call.
     */
    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getBookClass() {
        return bookClass;
    }

    public void setBookClass(String bookClass) {
        this.bookClass = bookClass;
    }

    public String getBookNumber() {
        return bookNumber;
    }

    public void setBookNumber(String bookNumber) {
        this.bookNumber = bookNumber;
    }

    public String getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public String getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(String contractInfo) {
        this.contractInfo = contractInfo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
