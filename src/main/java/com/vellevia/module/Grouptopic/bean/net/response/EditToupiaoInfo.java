/*
 * Models a response carrying a topic, its vote settings with option results, and lists of images,
 * labels and products, all as public fields on a BaseResponse subclass. The nested classes are
 * non-static inner classes, so each instance of them is tied to an enclosing EditToupiaoInfo
 * object. Each class adds only a toString that concatenates its fields, showing a null field as
 * the text null. The top-level toString nests the inner ones through string concatenation and
 * ArrayList.toString.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.bean.ShowProductArrStringID;

import java.util.ArrayList;

public class EditToupiaoInfo extends BaseResponse {

    public Topicarr topicarr;
    /**
     * Optionsarr is reached only from here, through the optionsResult list inside VoteResult.
     */
    public VoteResult voteresult;
    public ArrayList<Imgarr> imgarr;
    public ArrayList<Labelarr> labelarr;
    public ArrayList<ShowProductArrStringID> productarr;

    public class Topicarr {

        public String titleid;
        public String title;
        public String topiccontent;
        public String showcover;

        @Override
        public String toString() {
            return "Topicarr [titleid=" + titleid + ", title=" + title
                    + ", topiccontent=" + topiccontent + ", showcover="
                    + showcover + "]";
        }

    }

    public class Imgarr {

        public String topicimgid;
        public String imgUrl;

        @Override
        public String toString() {
            return "Imgarr [topicimgid=" + topicimgid + ", imgUrl=" + imgUrl
                    + "]";
        }

    }

    public class Labelarr {

        public String lableid;
        public String lableName;

        @Override
        public String toString() {
            return "Labelarr [lableid=" + lableid + ", lableName=" + lableName
                    + "]";
        }

    }

    /**
     * Its toString lists the fields in a different order from their declaration, with optionsid
     * last.
     */
    public class Optionsarr {

        public String optionsid;
        public String optionsName;
        public String optionsNum;

        @Override
        public String toString() {
            return "Optionsarr [optionsName=" + optionsName
                    + ", optionsNum=" + optionsNum + ", optionsid="
                    + optionsid + "]";
        }

    }

    public class VoteResult {

        public String isOpen;
        public String isradio;
        public String timelimit;
        public ArrayList<Optionsarr> optionsResult;
        public String voteid;

        @Override
        public String toString() {
            return "VoteResult [isOpen=" + isOpen + ", isradio="
                    + isradio + ", optionsResult=" + optionsResult
                    + ", timelimit=" + timelimit + ", voteid=" + voteid + "]";
        }


    }

    @Override
    public String toString() {
        // Prints voteresult after labelarr and before productarr, which differs from the field
        // order; an empty list prints as [].
        return "EditToupiaoInfo [topicarr=" + topicarr + ", imgarr=" + imgarr
                + ", labelarr=" + labelarr + ", voteresult=" + voteresult
                + ", productarr=" + productarr + "]";
    }

}
