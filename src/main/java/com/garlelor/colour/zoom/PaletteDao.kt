package com.garlelor.colour.zoom

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

// 标记这个类为Dao类
@Dao
interface PaletteDao {
    /**
     * 配色数据—添加
     * @param paletteBean PaletteBean
     */
    @Insert
    fun insert(paletteBean: PaletteBean)

    /**
     * 配色数据—全部获取
     * @return List<PaletteBean>
     */
    @Query("SELECT * FROM palette")
    fun getPaletteColorAll(): List<PaletteBean>

    /**
     * 配色数据—随机获取
     * @param limit Int
     * @return List<PaletteBean>
     */
    @Query("SELECT * FROM palette ORDER BY random() limit :limit")
    fun getPaletteColorRandom(limit: Int): List<PaletteBean>

    /**
     * 配色数据—限制数量获取
     * @param limit Int
     * @param skip Int
     * @return List<PaletteBean>
     */
    @Query("SELECT * FROM palette  ORDER BY id DESC LIMIT :limit OFFSET :skip")
    fun getPaletteColorLimit(limit: Int, skip: Int): List<PaletteBean>

    /**
     * 配色数据—收藏配色数据
     * @param limit Int
     * @param skip Int
     * @return List<PaletteBean>
     */
    @Query("SELECT * FROM palette   WHERE isLike = 1  ORDER BY id DESC  limit :limit OFFSET :skip")
    fun getCollectionPaletteColorLimit(limit: Int, skip: Int): List<PaletteBean>

    /**
     * 配色数据—根据id更新是否收藏
     * @param id Int
     * @param isLike Boolean
     */
    @Query("UPDATE  palette SET isLike = :isLike WHERE id = :id")
    fun updateById(id: Int, isLike: Boolean)

    /**
     * 配色数据—更新
     * @param paletteBean PaletteBean
     */
    @Update
    fun update(paletteBean: PaletteBean)
}
