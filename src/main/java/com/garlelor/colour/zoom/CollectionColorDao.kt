package com.garlelor.colour.zoom

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * 功能: 数据库操作
 */
@Dao
interface CollectionColorDao {
    /**
     * 收藏数据—添加
     * @param collectionColorBean CollectionColorBean
     */
    @Insert
    fun insert(collectionColorBean: CollectionColorBean)

    /**
     * 收藏数据—更新
     * @param collectionColorBean CollectionColorBean
     */
    @Update
    fun update(collectionColorBean: CollectionColorBean)

    /**
     * 收藏数据—删除
     * @param collectionColorBean CollectionColorBean
     */
    @Delete
    fun delete(collectionColorBean: CollectionColorBean)

    /**
     * 收藏数据—全部获取
     * @return List<CollectionColorBean>
     */
    @Query("SELECT * FROM collection  ORDER BY time DESC ")
    fun getCollectionColorAll(): List<CollectionColorBean>

    /**
     * 收藏数据—随机获取
     * @param limit Int
     * @return List<CollectionColorBean>
     */
    @Query("SELECT * FROM collection ORDER BY random() limit :limit")
    fun getCollectionColorRandom(limit: Int): List<CollectionColorBean>

    /**
     * 收藏数据—限制数量获取
     * @param limit Int
     * @return List<CollectionColorBean>
     */
    @Query("SELECT * FROM collection  ORDER BY time DESC LIMIT :limit")
    fun getCollectionColorLimit(limit: Int): List<CollectionColorBean>

    /**
     * 收藏数据—获取分页数据
     * @param limit Int
     * @param skip Int
     * @return List<CollectionColorBean>
     */
    @Query("SELECT * FROM collection   ORDER BY time DESC  limit :limit OFFSET :skip")
    fun getCollectionColorPage(limit: Int, skip: Int): List<CollectionColorBean>

    /**
     * 收藏数据—HexCode判断数据是否存在
     * @param hexCode String
     * @return List<CollectionColorBean>
     */
    @Query("SELECT * FROM collection WHERE hex_code = :hexCode")
    fun hasHexCode(hexCode: String): List<CollectionColorBean>
}
