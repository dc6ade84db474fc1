@file:JvmName("ColorWeights")

package app.palette

/**
 * Mixing weights of [colors] whose blend sum(w[i] * colors[i]), channel by channel, comes nearest
 * to [target] in RGB: w[i] >= 0 and the weights add up to 1 (shares of the mix). Pure red, green
 * and blue against (255, 128, 64) give 0.749, 0.251, 0; three colours around a target that lies
 * between them give the blend that is the target. An empty list gives an empty list.
 */
fun colorWeights(colors: List<PaletteColor>, target: PaletteColor): List<Float> {
    val n = colors.size
    if (n == 0) return emptyList()
    val cols = colors.map { doubleArrayOf(it.red.toDouble(), it.green.toDouble(), it.blue.toDouble()) }
    val t = doubleArrayOf(target.red.toDouble(), target.green.toDouble(), target.blue.toDouble())
    // Projected gradient on |A w - t|^2 over the simplex; 1 / sum |c|^2 is a safe step.
    val lipschitz = cols.sumOf { it[0] * it[0] + it[1] * it[1] + it[2] * it[2] }
    // The even split already lies on the simplex, so the first step starts from a valid mix.
    var w = DoubleArray(n) { 1.0 / n }
    // All colours black: every mix is black, so the even split is returned as is.
    if (lipschitz == 0.0) return w.map { it.toFloat() }
    val step = 1.0 / lipschitz
    for (iteration in 0 until 5000) {
        val residual = DoubleArray(3) { k -> cols.indices.sumOf { i -> w[i] * cols[i][k] } - t[k] }
        val next = projectToSimplex(DoubleArray(n) { i ->
            w[i] - step * (cols[i][0] * residual[0] + cols[i][1] * residual[1] + cols[i][2] * residual[2])
        })
        // The loop stops once no weight moves by 1e-10, or after 5000 steps.
        val change = next.indices.maxOf { kotlin.math.abs(next[it] - w[it]) }
        w = next
        if (change < 1e-10) break
    }
    return w.map { it.toFloat() }
}

/** Euclidean projection onto {w : w >= 0, sum w = 1} (sort and shift). */
private fun projectToSimplex(v: DoubleArray): DoubleArray {
    val sorted = v.sortedDescending()
    var sum = 0.0
    var theta = 0.0
    for (i in sorted.indices) {
        sum += sorted[i]
        // For v = [0.5, 0.4, 0.4] theta ends at 0.1, giving [0.4, 0.3, 0.3].
        val candidate = (sum - 1.0) / (i + 1)
        if (sorted[i] - candidate > 0) theta = candidate
    }
    return DoubleArray(v.size) { maxOf(v[it] - theta, 0.0) }
}
