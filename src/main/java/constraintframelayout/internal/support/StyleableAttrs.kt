/*
 * Collects the ConstraintFrameLayout styleable array and the index of each of its layout
 * attributes in that array. The indices are for reading values out of attributes obtained with the
 * array.
 */
package constraintframelayout.internal.support

import com.soldalio.maze.R

/**
 * The styleable array of ConstraintFrameLayout's layout attributes and each attribute's index in
 * it.
 */
object StyleableAttrs {
  /**
   * JvmField exposes the array to Java as a plain static field, without a getter.
   */
  @JvmField
  val ConstraintFrameLayout: IntArray = R.styleable.ConstraintFrameLayout

  /**
   * Each constant is an index into the ConstraintFrameLayout array, not an attribute id. Use it
   * with the typed values obtained for that array.
   */
  const val percentWidth = R.styleable.ConstraintFrameLayout_layout_percentWidth
  const val percentHeight = R.styleable.ConstraintFrameLayout_layout_percentHeight
  const val weightWidth = R.styleable.ConstraintFrameLayout_layout_weightWidth
  const val weightHeight = R.styleable.ConstraintFrameLayout_layout_weightHeight
  const val aspectRatio = R.styleable.ConstraintFrameLayout_layout_aspectRatio
  const val scaleX = R.styleable.ConstraintFrameLayout_layout_scaleX
  const val scaleY = R.styleable.ConstraintFrameLayout_layout_scaleY
  /**
   * The four match attributes are indices like the rest. What their values refer to depends on how
   * the layout reads them.
   */
  const val matchWidthId = R.styleable.ConstraintFrameLayout_layout_matchWidthId
  const val matchWidthHeightId = R.styleable.ConstraintFrameLayout_layout_matchWidthHeightId
  const val matchHeightId = R.styleable.ConstraintFrameLayout_layout_matchHeightId
  const val matchHeightWidthId = R.styleable.ConstraintFrameLayout_layout_matchHeightWidthId
  /**
   * Guideline position by start offset, end offset or percent, together with the orientation index
   * below.
   */
  const val guidelineBegin = R.styleable.ConstraintFrameLayout_layout_guidelineBegin
  const val guidelineEnd = R.styleable.ConstraintFrameLayout_layout_guidelineEnd
  const val guidelinePercent = R.styleable.ConstraintFrameLayout_layout_guidelinePercent
  const val orientation = R.styleable.ConstraintFrameLayout_layout_orientation
  /**
   * Edge constraint indices: each name pairs an edge of the child with an edge of its target.
   */
  const val leftToLeft = R.styleable.ConstraintFrameLayout_layout_leftToLeft
  const val leftToRight = R.styleable.ConstraintFrameLayout_layout_leftToRight
  const val rightToRight = R.styleable.ConstraintFrameLayout_layout_rightToRight
  const val rightToLeft = R.styleable.ConstraintFrameLayout_layout_rightToLeft
  const val topToTop = R.styleable.ConstraintFrameLayout_layout_topToTop
  const val topToBottom = R.styleable.ConstraintFrameLayout_layout_topToBottom
  const val bottomToBottom = R.styleable.ConstraintFrameLayout_layout_bottomToBottom
  const val bottomToTop = R.styleable.ConstraintFrameLayout_layout_bottomToTop
  /**
   * Bias indices, one for each axis.
   */
  const val horizontalBias = R.styleable.ConstraintFrameLayout_layout_horizontalBias
  const val verticalBias = R.styleable.ConstraintFrameLayout_layout_verticalBias
}
