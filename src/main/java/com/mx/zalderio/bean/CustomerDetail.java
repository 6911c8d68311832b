/*
 * Serializable record of one customer order. It carries order and coupon ids, product fields,
 * status flags and time strings, along with the applicant's identity, contact, loan, income and
 * asset fields. Every field has one getter and one setter that read or write it directly, with no
 * validation, conversion or defaulting. Int fields start at 0 and String fields at null, so a
 * value never set reads as 0 or null. For ints that is indistinguishable from a real 0. It is
 * nested in CustomerData and serialized with that wrapper.
 */
package com.mx.zalderio.bean;

import java.io.Serializable;

/**
 * Java serialization writes every field here, including id_card, id_card_name and mobile, since
 * none is marked transient.
 */
public class CustomerDetail implements Serializable {

    /**
     * id
     */
    private int id;
    /**
     * 是否通过实名认证
     */
    private int is_realname;
    /**
     * 订单号
     */
    private String order_sn;
    /**
     * 用户Id
     */
    private int customer_id;
    /**
     * 预约的商品Id
     */
    private int good_id;
    /**
     * 优惠券id
     */
    private int coupon_receive_id;
    /**
     * 已优惠金额
     */
    private int coupon_money;
    /**
     * 状态
     */
    private int status;
    /**
     * The values is_lend can take are not defined in this class. As a plain int, an unset value
     * and an explicit 0 look the same.
     */
    private int is_lend;
    /**
     * 预约时间
     */
    private String payment_time;
    /**
     * 提交时间
     */
    private String apply_time;
    /**
     * 体验关闭时间
     */
    private String cancel_time;
    /**
     * 体验期倒计时
     */
    private String cancel_apply_time;
    /**
     * 订单生成时间
     */
    private String created_at;
    /**
     * 金额
     */
    private int payment;
    /**
     * 商品名称
     */
    private String good_sn;
    /**
     * 商品状态
     */
    private int good_status;
    /**
     * 商品价格
     */
    private int good_price;
    /**
     * 是否正在抢单
     */
    private int is_rush;
    /**
     * 商品类型
     */
    private int good_type;
    /**
     * 用户修改的名称
     */
    private String nickname;
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 身份证号
     */
    private String id_card;
    /**
     * 身份证名字
     */
    private String id_card_name;
    /**
     * 性别
     */
    private int gender;
    /**
     * 年龄
     */
    private int age;
    /**
     * 芝麻分
     */
    private int zhima;
    /**
     * 借款额度
     */
    private int amount;
    /**
     * 借款期限
     */
    private int loan_length;
    /**
     * 借款用途
     */
    private int loan_use;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 是否有微利贷记录
     */
    private int weilidai;
    /**
     * 微利贷额度
     */
    private int weilidai_amount;
    /**
     * 是否有车
     */
    private int car;
    /**
     * 是否有房
     */
    private int house;
    /**
     * 工作单位
     */
    private String company;
    /**
     * 工作时长
     */
    private int work_duration;
    /**
     * 收入类型
     */
    private int income_type;
    /**
     * 收入
     */
    private int income;
    /**
     * 职业情况
     */
    private int occupation;
    /**
     * 社保
     */
    private int social_insurance;
    /**
     * 公积金
     */
    private int housing_fund;
    /**
     * 保险
     */
    private int insurance_information;
    /**
     * 征信
     */
    private int credit_situation;
    /**
     * 户籍
     */
    private int household;
    /**
     * 下单H5源
     */
    private String order_source;
    /**
     * 下单渠道
     */
    private String channel_source;

    /**
     * Unlike the int flags, cancel_flag is a String, so unset reads null rather than 0, and a
     * check on it must handle null and compare text.
     */
    private String cancel_flag;

    /**
     * The zhima accessors come first, out of field order; accessor placement has no effect on
     * behavior.
     */
    public int getZhima() {
        return zhima;
    }

    public void setZhima(int zhima) {
        this.zhima = zhima;
    }

    /**
     * id, customer_id, good_id and coupon_receive_id are all int, so each holds at most 2147483647
     * and starts at 0 when unset.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_realname() {
        return is_realname;
    }

    public void setIs_realname(int is_realname) {
        this.is_realname = is_realname;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public int getCoupon_receive_id() {
        return coupon_receive_id;
    }

    public void setCoupon_receive_id(int coupon_receive_id) {
        this.coupon_receive_id = coupon_receive_id;
    }

    /**
     * coupon_money, payment and good_price are ints, so they hold whole numbers only. A value like
     * 9.9 cannot be stored without scaling it first.
     */
    public int getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(int coupon_money) {
        this.coupon_money = coupon_money;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    /**
     * status is an int code with no values defined here; it defaults to 0, unlike the -1 default
     * in CustomerConditions.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_lend() {
        return is_lend;
    }

    public void setIs_lend(int is_lend) {
        this.is_lend = is_lend;
    }

    /**
     * payment_time and the other time fields are raw text. Nothing in this class parses or
     * compares them, so their format is whatever the setter received.
     */
    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    /**
     * Returned exactly as set; any countdown arithmetic has to parse this string first.
     */
    public String getCancel_apply_time() {
        return cancel_apply_time;
    }

    public void setCancel_apply_time(String cancel_apply_time) {
        this.cancel_apply_time = cancel_apply_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getGood_type() {
        return good_type;
    }

    public void setGood_type(int good_type) {
        this.good_type = good_type;
    }

    public String getGood_sn() {
        return good_sn;
    }

    public void setGood_sn(String good_sn) {
        this.good_sn = good_sn;
    }

    public int getGood_price() {
        return good_price;
    }

    public void setGood_price(int good_price) {
        this.good_price = good_price;
    }

    public int getGood_status() {
        return good_status;
    }

    public void setGood_status(int good_status) {
        this.good_status = good_status;
    }

    /**
     * is_rush is an int like the other flags, so a caller tests it against a number, not a
     * boolean.
     */
    public int getIs_rush() {
        return is_rush;
    }

    public void setIs_rush(int is_rush) {
        this.is_rush = is_rush;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Kept as a String, so leading zeros and non-digit characters survive where an int would lose
     * them.
     */
    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getId_card_name() {
        return id_card_name;
    }

    public void setId_card_name(String id_card_name) {
        this.id_card_name = id_card_name;
    }

    /**
     * gender is an int code; the values it takes are not defined in this class.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * amount, loan_length and loan_use are independent ints; setting one does not validate or
     * change the others.
     */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getLoan_length() {
        return loan_length;
    }

    public void setLoan_length(int loan_length) {
        this.loan_length = loan_length;
    }

    public int getLoan_use() {
        return loan_use;
    }

    public void setLoan_use(int loan_use) {
        this.loan_use = loan_use;
    }

    /**
     * A String, so a leading plus sign or zeros in the number are kept as given.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * weilidai and weilidai_amount are set separately; setting an amount does not change the
     * weilidai value.
     */
    public int getWeilidai() {
        return weilidai;
    }

    public void setWeilidai(int weilidai) {
        this.weilidai = weilidai;
    }

    public int getWeilidai_amount() {
        return weilidai_amount;
    }

    public void setWeilidai_amount(int weilidai_amount) {
        this.weilidai_amount = weilidai_amount;
    }

    /**
     * car and house are int codes with no meanings defined here; both read 0 until set.
     */
    public int getCar() {
        return car;
    }

    public void setCar(int car) {
        this.car = car;
    }

    public int getHouse() {
        return house;
    }

    public void setHouse(int house) {
        this.house = house;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getWork_duration() {
        return work_duration;
    }

    public void setWork_duration(int work_duration) {
        this.work_duration = work_duration;
    }

    /**
     * income_type and income are independent, so nothing here keeps an income consistent with its
     * type.
     */
    public int getIncome_type() {
        return income_type;
    }

    public void setIncome_type(int income_type) {
        this.income_type = income_type;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getOccupation() {
        return occupation;
    }

    public void setOccupation(int occupation) {
        this.occupation = occupation;
    }

    /**
     * social_insurance, housing_fund, insurance_information, credit_situation and household are
     * all int codes with no values defined in this class.
     */
    public int getSocial_insurance() {
        return social_insurance;
    }

    public void setSocial_insurance(int social_insurance) {
        this.social_insurance = social_insurance;
    }

    public int getHousing_fund() {
        return housing_fund;
    }

    public void setHousing_fund(int housing_fund) {
        this.housing_fund = housing_fund;
    }

    public int getInsurance_information() {
        return insurance_information;
    }

    public void setInsurance_information(int insurance_information) {
        this.insurance_information = insurance_information;
    }

    public int getCredit_situation() {
        return credit_situation;
    }

    public void setCredit_situation(int credit_situation) {
        this.credit_situation = credit_situation;
    }

    public int getHousehold() {
        return household;
    }

    public void setHousehold(int household) {
        this.household = household;
    }

    /**
     * order_source and channel_source are separate Strings, each null until its own setter is
     * called.
     */
    public String getOrder_source() {
        return order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public String getChannel_source() {
        return channel_source;
    }

    public void setChannel_source(String channel_source) {
        this.channel_source = channel_source;
    }

    /**
     * Returns null until setCancel_flag is called, since a String field has no other default.
     */
    public String getCancel_flag() {
        return cancel_flag;
    }

    public void setCancel_flag(String cancel_flag) {
        this.cancel_flag = cancel_flag;
    }
}
