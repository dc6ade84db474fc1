package com.garlelor.colour.zoom

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update

// 标记这个类为Dao类
@Dao
interface GradientDao {
    /**
     * 渐变数据—全部获取
     * @return List<GradientBean>
     */
    @Query("SELECT * FROM gradient")
    fun getGradientColorAll(): List<GradientBean>

    /**
     * 渐变数据—随机获取
     * @param limit Int
     * @return List<GradientBean>
     */
    @Query("SELECT * FROM gradient ORDER BY random() limit :limit")
    fun getGradientColorRandom(limit: Int): List<GradientBean>

    /**
     * 渐变数据—限制数量获取
     * @param limit Int
     * @param skip Int
     * @return List<GradientBean>
     */
    @Query("SELECT * FROM gradient  ORDER BY id DESC LIMIT :limit OFFSET :skip")
    fun getGradientColorLimit(limit: Int, skip: Int): List<GradientBean>

    /**
     * 渐变数据—收藏渐变数据
     * @param limit Int
     * @param skip Int
     * @return List<GradientBean>
     */
    @Query("SELECT * FROM gradient   WHERE isLike = 1  ORDER BY id DESC  limit :limit OFFSET :skip")
    fun getCollectionGradientColorLimit(limit: Int, skip: Int): List<GradientBean>

    /**
     * 渐变数据—根据id更新是否收藏
     * @param id Int
     * @param isLike Boolean
     */
    @Query("UPDATE  gradient SET isLike = :isLike WHERE id = :id")
    fun updateById(id: Int, isLike: Boolean)

    /**
     * 渐变数据—更新
     * @param gradientBean GradientBean
     */
    @Update
    fun update(gradientBean: GradientBean?)
}
