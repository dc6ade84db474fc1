package com.garlelor.colour.zoom

import androidx.room.Dao
import androidx.room.Query

/**
 * 功能: 数据库操作
 */ // 标记这个类为Dao类
@Dao
interface ColorDao {
    //Android部分
    /**
     * Android部分—全部获取
     * @return List<AndroidColorBean>
     */
    @Query("SELECT * FROM android")
    fun getAndroidColorAll(): List<AndroidColorBean>

    /**
     * Android部分—限制数量获取
     * @param limit Int
     * @return List<AndroidColorBean>
     */
    @Query("SELECT * FROM android  ORDER BY id DESC LIMIT :limit")
    fun getAndroidColorLimit(limit: Int): List<AndroidColorBean>

    /**
     * Android部分—随机获取
     * @param limit Int
     * @return List<AndroidColorBean>
     */
    @Query("SELECT * FROM android  ORDER BY random() limit :limit")
    fun getAndroidColorRandom(limit: Int): List<AndroidColorBean>

    //Ios部分
    /**
     * Ios部分—全部获取
     * @return List<IosColorBean>
     */
    @Query("SELECT * FROM ios")
    fun getIosColorAll(): List<IosColorBean>

    /**
     * Ios部分—限制数量获取
     * @param limit Int
     * @return List<IosColorBean>
     */
    @Query("SELECT * FROM ios  ORDER BY id DESC LIMIT :limit")
    fun getIosColorLimit(limit: Int): List<IosColorBean>

    /**
     * Ios部分—随机获取
     * @param limit Int
     * @return List<IosColorBean>
     */
    @Query("SELECT * FROM ios  ORDER BY random() limit :limit")
    fun getIosColorRandom(limit: Int): List<IosColorBean>

    // web部分
    /**
     * Web部分—全部获取
     * @return List<WebColorBean>
     */
    @Query("SELECT * FROM webcolor")
    fun getWebColorAll(): List<WebColorBean>

    /**
     * Web部分—限制数量获取
     * @param limit Int
     * @return List<WebColorBean>
     */
    @Query("SELECT * FROM webcolor  ORDER BY id DESC LIMIT :limit")
    fun getWebColorLimit(limit: Int): List<WebColorBean>

    /**
     * Web部分—随机获取
     * @param limit Int
     * @return List<WebColorBean>
     */
    @Query("SELECT * FROM webcolor  ORDER BY random() limit :limit")
    fun getWebColorRandom(limit: Int): List<WebColorBean>

    //Material部分
    /**
     * Material部分—全部获取
     * @return List<MaterialColorBean>
     */
    @Query("SELECT * FROM material")
    fun getMaterialColorAll(): List<MaterialColorBean>

    /**
     * Material部分—全部获取按照type排序
     * @return List<MaterialColorBean>
     */
    @Query("SELECT * FROM material ORDER BY type DESC")
    fun getMaterialColorAllByType(): List<MaterialColorBean>

    /**
     * Material部分—限制数量获取
     * @param limit Int
     * @return List<MaterialColorBean>
     */
    @Query("SELECT * FROM material  ORDER BY id DESC LIMIT :limit")
    fun getMaterialColorLimit(limit: Int): List<MaterialColorBean>

    /**
     * Material部分—随机获取
     * @param limit Int
     * @return List<MaterialColorBean>
     */
    @Query("SELECT * FROM material  ORDER BY random() limit :limit")
    fun getMaterialColorRandom(limit: Int): List<MaterialColorBean>

    //中国色部分
    /**
     * 中国色部分—全部获取
     * @return List<ChinaColorBean>
     */
    @Query("SELECT * FROM china")
    fun getChinaColorAll(): List<ChinaColorBean>

    /**
     * 中国色部分—全部获取按照type排序
     * @return List<ChinaColorBean>
     */
    @Query("SELECT * FROM china ORDER BY type DESC")
    fun getChinaColorAllByType(): List<ChinaColorBean>

    /**
     * 中国色部分—限制数量获取
     * @param limit Int
     * @return List<ChinaColorBean>
     */
    @Query("SELECT * FROM china  ORDER BY id DESC LIMIT :limit")
    fun getChinaColorLimit(limit: Int): List<ChinaColorBean>

    /**
     * 中国色部分—随机获取
     * @param limit Int
     * @return List<ChinaColorBean>
     */
    @Query("SELECT * FROM china  ORDER BY random() limit :limit")
    fun getChinaColorRandom(limit: Int): List<ChinaColorBean>

    /**
     * 中国色部分—根据type获取
     * @return List<ChinaColorBean>
     */
    @Query("SELECT * FROM china WHERE type = :type")
    fun getChinaColorByType(type: String?): List<ChinaColorBean>

    //日本色部分
    /**
     * 日本色部分—全部获取
     * @return List<JapanColorBean>
     */
    @Query("SELECT * FROM japan")
    fun getJapanColorAll(): List<JapanColorBean>

    /**
     * 日本色部分—按16进制值数值排序
     * @return List<JapanColorBean>
     */
    @Query("SELECT * FROM japan ORDER BY hex_id ASC")
    fun getJapanColorAllByHex(): List<JapanColorBean>

    /**
     * 日本色部分—限制数量获取
     * @param limit Int
     * @return List<JapanColorBean>
     */
    @Query("SELECT * FROM japan  ORDER BY id DESC LIMIT :limit")
    fun getJapanColorLimit(limit: Int): List<JapanColorBean>

    /**
     * 日本色部分—随机获取
     * @param limit Int
     * @return List<JapanColorBean>
     */
    @Query("SELECT * FROM japan  ORDER BY random() limit :limit")
    fun getJapanColorRandom(limit: Int): List<JapanColorBean>
}
