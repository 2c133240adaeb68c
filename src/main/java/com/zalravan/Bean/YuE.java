package com.zalravan.Bean;

/**
 * Unset ints read 0, which is none of the listed status codes.
 */
public class YuE {
    public int result;
    public String userid;//查询的用户
    public String token;//用户token

    public int status;//1:操作成功  -1:Token错误 -2:余额不足 -3:商品不存在
}
