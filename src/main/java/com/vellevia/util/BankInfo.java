package com.vellevia.util;

/**
 * Names the issuing bank of a card from the leading digits of its number (the BIN).
 */
public class BankInfo {

    /** BIN prefixes and the bank that issues them. */
    private static final String[][] BINS = {
            {"622202", "中国工商银行"}, {"622208", "中国工商银行"}, {"621226", "中国工商银行"},
            {"622848", "中国农业银行"}, {"622845", "中国农业银行"}, {"622827", "中国农业银行"},
            {"621700", "中国建设银行"}, {"622700", "中国建设银行"}, {"436742", "中国建设银行"},
            {"621661", "中国银行"}, {"621663", "中国银行"}, {"456351", "中国银行"},
            {"622262", "交通银行"}, {"622260", "交通银行"},
            {"622588", "招商银行"}, {"622575", "招商银行"}, {"621483", "招商银行"},
            {"621799", "中国邮政储蓄银行"}, {"622188", "中国邮政储蓄银行"},
            {"622908", "兴业银行"}, {"622909", "兴业银行"},
            {"622690", "中信银行"}, {"621771", "中信银行"},
            {"622622", "中国民生银行"}, {"622155", "平安银行"}, {"621626", "平安银行"},
            {"622521", "浦发银行"}, {"622518", "浦发银行"}, {"622666", "中国光大银行"},
            {"622630", "华夏银行"}, {"621669", "广发银行"},
    };

    /**
     * @param digits the card number's first digits, one digit per element
     * @param offset where the number starts in digits
     * @return the bank's name, or "" when the prefix is not known
     */
    public static String getNameOfBank(int[] digits, int offset) {
        StringBuilder number = new StringBuilder();
        for (int i = offset; i < digits.length; i++) {
            number.append(digits[i]);
        }
        String prefix = number.toString();
        for (String[] bin : BINS) {
            if (prefix.startsWith(bin[0])) {
                return bin[1];
            }
        }
        return "";
    }
}
