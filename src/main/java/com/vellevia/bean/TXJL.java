package com.vellevia.bean;

import java.util.List;

/**
 * The withdrawal records of a community (user/presentrecord, user/selpresentrecord): status, the
 * balance left (amount) and one entry a withdrawal.
 */
public class TXJL {
    private int status;
    private String message;
    private String amount;
    private List<ResultEntity> result;

    public int getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * One withdrawal: amount, bank and card, when it was asked for, and its review state
     * (auditflag "0" pending).
     */
    public static class ResultEntity {
        private String amount;
        private String openanaccount;
        private String bankcardnumber;
        private String presentdatetime;
        private String auditflag;

        public String getAmount() {
            return amount;
        }

        public String getOpenanaccount() {
            return openanaccount;
        }

        public String getBankcardnumber() {
            return bankcardnumber;
        }

        public String getPresentdatetime() {
            return presentdatetime;
        }

        public String getAuditflag() {
            return auditflag;
        }
    }
}
