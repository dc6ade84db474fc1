/*
 * A custom View with the two standard constructors that holds state for a magnified circular
 * region: a nullable screenshot bitmap, a fixed 100f radius, a 2f scale factor, a reusable Path
 * and a Matrix.
 */
package com.garlelor.colour.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class ScreenPathView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    //截图
    private var bitmap: Bitmap? = null

    //着色区域半径
    private val radius = 100f

    //放大倍数
    private val factor = 2f

    //获取着色区域路径
    private val mPath = Path()

    //图片矩阵
    private val mMatrix = Matrix()

}
