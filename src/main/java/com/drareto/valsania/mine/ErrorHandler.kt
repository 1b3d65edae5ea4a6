package com.drareto.valsania.mine

/**
 * A stateless shared instance. A failed request calls back nowhere else, so the screen keeps
 * whatever it already showed.
 */
object ErrorHandler : (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        // Errors are ignored here
    }

}
