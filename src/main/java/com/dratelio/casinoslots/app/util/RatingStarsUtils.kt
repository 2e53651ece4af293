/*
 * Shows a rating with five star image views, giving each a full, half or empty drawable.
 * setRatingStars works out which star gets which drawable, and every change goes through
 * setPageStarTo, which maps star numbers 1 to 5 onto their views and ignores any other number.
 */
package com.dratelio.casinoslots.app.util

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.dratelio.R

object RatingStarsUtils {
  private const val FIRST_STAR_NUMBER = 1
  private const val LAST_STAR_NUMBER = 5

  fun setRatingStars(
    rating: Double?,
    iv1: AppCompatImageView,
    iv2: AppCompatImageView,
    iv3: AppCompatImageView,
    iv4: AppCompatImageView,
    iv5: AppCompatImageView,
  ) {
    val ratingFormatted = rating?.takeIf { it > 0.0 }

    ratingFormatted?.apply {
      // Example: 3.7 gives 3 full stars and a decimal part of 0.7, so stars 1 to 3 become full,
      // star 4 half and star 5 empty.
      val fullStarsCount = this.toInt()
      val decimalPart = this - fullStarsCount

      // The range starts at 0, which setPageStarTo ignores. The half star goes right after the
      // last full one when the fraction is at least 0.5.
      for (i in 0..fullStarsCount) {
        setPageStarTo(i, R.drawable.ic_star_full, iv1, iv2, iv3, iv4, iv5)

        if (i == fullStarsCount && decimalPart >= 0.5) {
          setPageStarTo(i + 1, R.drawable.ic_star_half, iv1, iv2, iv3, iv4, iv5)
        }
      }

      // A rating with exactly five full stars skips this clearing step.
      if (fullStarsCount != LAST_STAR_NUMBER) {
        val filledStarsCount = if (decimalPart >= 0.5) fullStarsCount + 1 else fullStarsCount
        // Empty stars are set when 0 to 4 stars are filled. Five filled stars leave nothing to
        // empty.
        if (filledStarsCount in 0 until LAST_STAR_NUMBER) {
          for (i in LAST_STAR_NUMBER downTo filledStarsCount + 1) {
            setToEmptyStar(i, iv1, iv2, iv3, iv4, iv5)
          }
        }
      }
    } ?: run {
      // A null, zero or negative rating empties all five stars.
      for (i in FIRST_STAR_NUMBER..LAST_STAR_NUMBER) {
        setToEmptyStar(i, iv1, iv2, iv3, iv4, iv5)
      }
    }
  }

  private fun setPageStarTo(
    index: Int,
    @DrawableRes drawable: Int,
    iv1: AppCompatImageView,
    iv2: AppCompatImageView,
    iv3: AppCompatImageView,
    iv4: AppCompatImageView,
    iv5: AppCompatImageView
  ) = when (index) {
    1 -> clearColorFilterAndSetDrawable(iv1, drawable)
    2 -> clearColorFilterAndSetDrawable(iv2, drawable)
    3 -> clearColorFilterAndSetDrawable(iv3, drawable)
    4 -> clearColorFilterAndSetDrawable(iv4, drawable)
    5 -> clearColorFilterAndSetDrawable(iv5, drawable)
    else -> {}
  }

  private fun setToEmptyStar(
    index: Int,
    iv1: AppCompatImageView,
    iv2: AppCompatImageView,
    iv3: AppCompatImageView,
    iv4: AppCompatImageView,
    iv5: AppCompatImageView
  ) = setPageStarTo(index, R.drawable.ic_star_empty, iv1, iv2, iv3, iv4, iv5)

  /**
   * The color filter is cleared first, so an earlier tint does not stay on the new drawable.
   */
  private fun clearColorFilterAndSetDrawable(imageView: AppCompatImageView, @DrawableRes drawable: Int) {
    with(imageView) {
      clearColorFilter()
      setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }
  }
}
