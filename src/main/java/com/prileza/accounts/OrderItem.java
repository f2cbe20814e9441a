/*
 * Value holder for one order row with getters and no setters; every value, including money and
 * balance, is kept as the text it was given, so any formatting or arithmetic is left to the
 * reader.
 */
package com.prileza.accounts;

/**
 * 消费列表的一行：GetPayOrderList 返回的支付类型、金额、支付码、余额、名称、地址和时间
 */
public class OrderItem {
    private String payType;
    private String money;
    private String payCode;
    private String balance;
    private String name;
    private String address;
    private String createTime;

    /**
     * Arguments are positional in the order payType, money, payCode, balance, name, address,
     * createTime; swapping two of these strings still compiles, so callers must keep the order.
     */
    public OrderItem(String payType, String money, String payCode, String balance,
                     String name, String address, String createTime) {
        this.payType = payType;
        this.money = money;
        this.payCode = payCode;
        this.balance = balance;
        this.name = name;
        this.address = address;
        this.createTime = createTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getMoney() {
        return money;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getBalance() {
        return balance;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }
}
