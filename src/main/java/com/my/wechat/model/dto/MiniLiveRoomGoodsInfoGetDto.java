/*
 * Holds one goods entry of a live room as fastjson reads it: every field is bound to its
 * snake_case JSON key through @JSONField, which fastjson uses both when parsing and when writing
 * the object back out. MiniLiveRoomInfoGetDto keeps a list of these under its goods key, so each
 * element of that array becomes one instance. Prices are BigDecimal, so decimal amounts keep their
 * exact digits.
 */
package com.my.wechat.model.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * All fields are boxed or reference types, so a key absent from the JSON leaves its field null.
 * Getters and setters pass values through with no check and no copy.
 */
public class MiniLiveRoomGoodsInfoGetDto implements Serializable {

    /**
     * 商品图
     */
    @JSONField(name = "cover_img")
    private String coverImg;
    /**
     * 商品跳转
     * */
    @JSONField(name = "url")
    private String url;

    /**
     * 商品价格
     */
    @JSONField(name = "price")
    private BigDecimal price;

    /**
     * 商品名
     * */
    @JSONField(name = "name")
    private String name;

    /**
     * 商品展示价格
     * */
    @JSONField(name = "price2")
    private BigDecimal price2;

    /**
     * 商品价格类型，=1一口价 =2价格区间
     * */
    @JSONField(name = "price_type")
    private Integer priceType;
    /**
     * 商品ID
     * */
    @JSONField(name = "goods_id")
    private Long goodsId;

    /**
     * 第三方appid
     * */
    @JSONField(name = "third_party_appid")
    private String thirdPartyAppId;

    public String getCoverImg() {
        return coverImg;
    }

    public String getUrl() {
        return url;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice2() {
        return price2;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public String getThirdPartyAppId() {
        return thirdPartyAppId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice2(BigDecimal price2) {
        this.price2 = price2;
    }

    /**
     * Any integer is stored as given; nothing here ties the values of price and price2 to
     * priceType.
     */
    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setThirdPartyAppId(String thirdPartyAppId) {
        this.thirdPartyAppId = thirdPartyAppId;
    }
}
