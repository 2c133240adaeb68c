package com.zalravan.Bean;

public class YuEResopnse {
    /**
     * An unset status reads 0, outside the codes 1, -1, -2 and -3.
     */
    public int status;
    public int result;
    public String message;//1:操作成功  -1:Token错误 -2:余额不足 -3:商品不存在
}
