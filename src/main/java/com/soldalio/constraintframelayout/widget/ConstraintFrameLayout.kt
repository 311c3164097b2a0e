/*
 * Sizes and positions the children of a FrameLayout subclass using per-child rules read from XML.
 * Sizes come from a percent, a weight, another view's measured size, an aspect ratio and a scale;
 * positions come from anchors to sibling edges, guidelines and a bias. Both passes first rebuild
 * the shared sortedChildren list from orderGraph, adding an edge from each child's index to the
 * index of every view its rules name, and then walk that list. onMeasure reads the measured sizes
 * of referenced views and onLayout reads their edges, so a referenced view has to come before the
 * view that reads it. LayoutParams keeps -1 or NO_ID in each percent, weight, ratio, guideline,
 * orientation and id field that XML did not set.
 */
package com.soldalio.constraintframelayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import constraintframelayout.internal.support.DependencyGraph
import constraintframelayout.internal.support.StyleableAttrs
import kotlin.math.abs

 /**
  * Every child must carry this class's LayoutParams. Because checkLayoutParams rejects other
  * types, addView passes them through generateLayoutParams, and that keeps the casts in both
  * passes valid.
  */
 class ConstraintFrameLayout : FrameLayout {

  /**
   * Delegates with defStyleAttr 0, so no default style attribute supplies values.
   */
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Rebuilt from scratch by each measure and layout pass. Its nodes are child indexes from 0 to
   * childCount - 1, so it matches only the child set seen when it was last reset.
   */
  private val orderGraph = DependencyGraph()
  /**
   * Shared by onMeasure and onLayout. Each pass clears and refills it, so its contents reflect
   * whichever pass ran last.
   */
  private val sortedChildren = mutableListOf<View>()

  /**
   * Used only for debug logs; a view without an id prints the fallback instead of a name.
   */
  private fun View.resolveResourceName(fallback: String = "unknown"): String {
    return if (id != NO_ID) {
      val resourceName = resources.getResourceName(id)
      resourceName
    } else {
      fallback
    }
  }

  /**
   * Each child gets an edge to every view named in its eight edge anchors. Guideline fields add no
   * edges because they position only against this layout. findViewById finds the targets anywhere
   * in this layout's tree, and indexOfChild then gives their position among the direct children.
   */
  private fun buildLayoutOrder(list: MutableList<View>) {
    list.clear()
    // Sized to the current childCount so each index i below is a valid node.
    orderGraph.reset(childCount)

    for (i in 0 until childCount) {
      val child = getChildAt(i)
      val parameters = child.layoutParams as LayoutParams
      if (parameters.leftToLeft != NO_ID)
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.leftToLeft)))
      if (parameters.leftToRight != NO_ID)
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.leftToRight)))
      if (parameters.rightToRight != NO_ID)
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.rightToRight)))
      if (parameters.rightToLeft != NO_ID)
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.rightToLeft)))
      if (parameters.topToTop != NO_ID)
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.topToTop)))
      if (parameters.topToBottom != NO_ID)
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.topToBottom)))
      if (parameters.bottomToBottom != NO_ID)
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.bottomToBottom)))
      if (parameters.bottomToTop != NO_ID)
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.bottomToTop)))
    }

    // onLayout reads a target's left, right, top and bottom, which are only current once that
    // target has been placed earlier in the same loop. That is why the list follows the graph's
    // sorted order rather than plain child order.
    orderGraph.sortedOrder().forEach { index ->
      val child = getChildAt(index)
      list.add(child)
    }
  }

  /**
   * Builds the same kind of graph as buildLayoutOrder, but over the four size-matching ids only.
   * Those are the only rules that make one child's measure spec depend on another child's measured
   * size; percent and weight depend only on this layout's spec.
   */
  private fun buildMeasureOrder(list: MutableList<View>) {
    list.clear()
    orderGraph.reset(childCount)


    for (i in 0 until childCount) {
      val child = getChildAt(i)
      val parameters = child.layoutParams as LayoutParams
      if (parameters.matchWidthId != NO_ID) {
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.matchWidthId)))
      }
      if (parameters.matchWidthHeightId != NO_ID) {
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.matchWidthHeightId)))
      }
      if (parameters.matchHeightId != NO_ID) {
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.matchHeightId)))
      }
      if (parameters.matchHeightWidthId != NO_ID) {
        orderGraph.addEdge(i, indexOfChild(findViewById<View>(parameters.matchHeightWidthId)))
      }
    }


    // Measure order is the sorted order, so a view named by matchWidthId,
    // matchWidthHeightId, matchHeightId or matchHeightWidthId is measured before the view that
    // copies its size; otherwise findViewById would read a stale or zero measuredWidth.
    orderGraph.sortedOrder().forEach { index ->
      val child = getChildAt(index)
      list.add(child)
    }
  }

  /**
   * Wraps FrameLayout's default, so a child added without params still gets this class's type with
   * every constraint rule unset.
   */
  override fun generateDefaultLayoutParams(): LayoutParams {
    return LayoutParams(super.generateDefaultLayoutParams())
  }

  /**
   * Called by addView for params that fail checkLayoutParams. FrameLayout converts the size and
   * margins first, then the copy constructor leaves the rules unset.
   */
  override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
    return LayoutParams(super.generateLayoutParams(lp) as FrameLayout.LayoutParams)
  }

  /**
   * Used when inflating children from XML, so the rule attributes are parsed in the LayoutParams
   * constructor.
   */
  override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
    return LayoutParams(context, attrs)
  }

  override fun checkLayoutParams(parameters: ViewGroup.LayoutParams): Boolean {
    return parameters is LayoutParams
  }

  /**
   * The left, top, right and bottom arguments are not read. Every position is computed in this
   * view's own coordinates from measuredWidth and measuredHeight, which onMeasure has already set.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    buildLayoutOrder(sortedChildren)
    for (child in sortedChildren) {
      val cLayoutParams = child.layoutParams as LayoutParams
      val layoutGuidelinePercent = cLayoutParams.guidelinePercent
      // cLeft and cRight bound the span the child is placed in. A HORIZONTAL guideline overrides
      // any anchor, checked as percent, then begin, then end, and sets both bounds to the same x;
      // for example, guidelinePercent 0.25 in a 1000 px layout gives 250 for both. Anchor branches
      // add the margin but not padding; only the unanchored default adds paddingLeft.
      val cLeft = when {
        layoutGuidelinePercent != -1F && cLayoutParams.orientation == LayoutParams.HORIZONTAL -> {
          measuredWidth * cLayoutParams.guidelinePercent
        }
        cLayoutParams.guidelineBegin != -1F && cLayoutParams.orientation == LayoutParams.HORIZONTAL -> {
          0f + cLayoutParams.guidelineBegin
        }
        cLayoutParams.guidelineEnd != -1F && cLayoutParams.orientation == LayoutParams.HORIZONTAL -> {
          measuredWidth - cLayoutParams.guidelineEnd
        }
        // If the named view is not found, leftToLeft falls back to 0 while leftToRight falls back
        // to the full width.
        cLayoutParams.leftToLeft != NO_ID -> {
          findViewById<View>(cLayoutParams.leftToLeft)?.let {
            it.left.toFloat() + cLayoutParams.leftMargin
          } ?: 0f
        }
        cLayoutParams.leftToRight != NO_ID -> {
          findViewById<View>(cLayoutParams.leftToRight)?.let {
            it.right.toFloat() + cLayoutParams.leftMargin
          } ?: measuredWidth.toFloat()
        }
        else -> {
          0f + cLayoutParams.leftMargin + paddingLeft
        }
      }

      // Mirrors cLeft: margins are subtracted instead of added. A missing rightToRight target
      // falls back to the width and a missing rightToLeft target to 0, and the default is the
      // width minus rightMargin and paddingRight.
      val cRight = when {
        layoutGuidelinePercent != -1F && cLayoutParams.orientation == LayoutParams.HORIZONTAL -> {
          measuredWidth * cLayoutParams.guidelinePercent
        }
        cLayoutParams.guidelineBegin != -1F && cLayoutParams.orientation == LayoutParams.HORIZONTAL -> {
          0f + cLayoutParams.guidelineBegin
        }
        cLayoutParams.guidelineEnd != -1F && cLayoutParams.orientation == LayoutParams.HORIZONTAL -> {
          measuredWidth.toFloat() - cLayoutParams.guidelineEnd
        }
        cLayoutParams.rightToRight != NO_ID -> {
          findViewById<View>(cLayoutParams.rightToRight)?.let {
            it.right.toFloat() - cLayoutParams.rightMargin
          } ?: measuredWidth.toFloat()
        }
        cLayoutParams.rightToLeft != NO_ID -> {
          findViewById<View>(cLayoutParams.rightToLeft)?.let {
            it.left.toFloat() - cLayoutParams.rightMargin
          } ?: 0f
        }
        else -> {
          measuredWidth.toFloat() - cLayoutParams.rightMargin - paddingRight
        }
      }

      // Vertical counterpart of cLeft. Guidelines apply here only under VERTICAL orientation, and
      // topMargin plus paddingTop is used when no anchor is set.
      val cTop = when {
        layoutGuidelinePercent != -1F && cLayoutParams.orientation == LayoutParams.VERTICAL -> {
          measuredHeight * cLayoutParams.guidelinePercent
        }
        cLayoutParams.guidelineBegin != -1F && cLayoutParams.orientation == LayoutParams.VERTICAL -> {
          0f + cLayoutParams.guidelineBegin
        }
        cLayoutParams.guidelineEnd != -1F && cLayoutParams.orientation == LayoutParams.VERTICAL -> {
          measuredHeight - cLayoutParams.guidelineEnd
        }
        cLayoutParams.topToTop != NO_ID -> {
          findViewById<View>(cLayoutParams.topToTop)?.let {
            it.top.toFloat() + cLayoutParams.topMargin
          } ?: 0f
        }
        cLayoutParams.topToBottom != NO_ID -> {
          findViewById<View>(cLayoutParams.topToBottom)?.let {
            it.bottom.toFloat() + cLayoutParams.topMargin
          } ?: measuredHeight.toFloat()
        }
        else -> {
          0f + cLayoutParams.topMargin + paddingTop
        }
      }

      // Vertical counterpart of cRight, subtracting bottomMargin; the default also subtracts
      // paddingBottom.
      val cBottom = when {
        layoutGuidelinePercent != -1F && cLayoutParams.orientation == LayoutParams.VERTICAL -> {
          measuredHeight * cLayoutParams.guidelinePercent
        }
        cLayoutParams.guidelineBegin != -1F && cLayoutParams.orientation == LayoutParams.VERTICAL -> {
          0f + cLayoutParams.guidelineBegin
        }
        cLayoutParams.guidelineEnd != -1F && cLayoutParams.orientation == LayoutParams.VERTICAL -> {
          measuredHeight.toFloat() - cLayoutParams.guidelineEnd
        }
        cLayoutParams.bottomToBottom != NO_ID -> {
          findViewById<View>(cLayoutParams.bottomToBottom)?.let {
            it.bottom.toFloat() - cLayoutParams.bottomMargin
          } ?: measuredHeight.toFloat()
        }
        cLayoutParams.bottomToTop != NO_ID -> {
          findViewById<View>(cLayoutParams.bottomToTop)?.let {
            it.top.toFloat() - cLayoutParams.bottomMargin
          } ?: 0f
        }
        else -> {
          measuredHeight.toFloat() - cLayoutParams.bottomMargin - paddingBottom
        }
      }

      // Free space left in the span after the child's measured size. It goes negative when the
      // child is larger than the span, and for a guideline span of zero width it equals minus the
      // child's size.
      val availableSpaceHorizontal = cRight - cLeft - child.measuredWidth
      val availableSpaceVertical = cBottom - cTop - child.measuredHeight

      // Bias picks the child's place in the span: 0 puts it at cLeft, 1 against cRight, 0.5 in the
      // centre. With cLeft 0, cRight 1080 and a 200 px child, 880 px is free and childLeft = 440.
      // With a guideline span of 250 to 250 and a 10 px child, free space is -10 and childLeft =
      // 245, centring the child on the line.
      val childLeft = (cLayoutParams.horizontalBias * availableSpaceHorizontal + cLeft).toInt()
      val childTop = (cLayoutParams.verticalBias * availableSpaceVertical + cTop).toInt()

      // debugEnabled lives in the companion, so it switches logging for every instance at once.
      if (debugEnabled) {
        val resourceName = child.resolveResourceName()
        println(
          "ConstraintFrameLayout.onLayout: resourceName=$resourceName, " +
            "cLeft=$cLeft, cRight=$cRight, " +
            "cTop=$cTop, cBottom=$cBottom"
        )
        println(
          "ConstraintFrameLayout.onLayout: resourceName=$resourceName, " +
            "childLeft=$childLeft, " +
            "childTop=$childTop"
        )
      }

      // The size is always the measured size; the anchors only choose the origin, so a span wider
      // or narrower than the child never stretches it.
      child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
    }
  }

  /**
   * Children are measured in the graph order. The size of this layout itself is decided only after
   * every child has been measured.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    buildMeasureOrder(sortedChildren)

    val myWidthMode = MeasureSpec.getMode(widthMeasureSpec)
    val myHeightMode = MeasureSpec.getMode(heightMeasureSpec)

    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)

    if (debugEnabled) {
      println(
        "ConstraintFrameLayout.onMeasure " +
          "widthMeasureSpec = [${measureModeName(myWidthMode)} $widthSize], " +
          "heightMeasureSpec = [${measureModeName(myHeightMode)} $heightSize]"
      )
    }

    // Largest measured child size, used as this layout's size when the incoming mode is not
    // EXACTLY; padding and margins are not added to it.
    var maxWidth = 0f
    var maxHeight = 0f

    // Weights are summed over every child that has one, whatever its layout_width or
    // layout_height. Each 0-size weighted child later takes weight / total of the padded size.
    var totalWeightWidth = 0f
    var totalWeightHeight = 0f

    for (child in sortedChildren) {
      (child.layoutParams as LayoutParams).run {
        totalWeightWidth += if (weightWidth != -1f) {
          weightWidth
        } else {
          0f
        }

        totalWeightHeight += if (weightHeight != -1f) {
          weightHeight
        } else {
          0f
        }
      }
    }


    sortedChildren.forEach { child ->
      val cLayoutParams = child.layoutParams as LayoutParams
      val cSpecWidth: Float
      val cSpecHeight: Float

      // A layout_width of 0 switches the child to a rule-based size, checked in this order:
      // percent, weight, match width, match height, then 0. For example, percentWidth 0.5 with
      // widthSize 1080 and 40 px of start plus end padding gives 520. Two children weighted 1 and
      // 3 with 1000 px free get 250 and 750.
      val childWidthMeasureSpec = when {
        cLayoutParams.width == 0 -> {
          cSpecWidth = when {
            cLayoutParams.percentWidth != -1f -> {
              (widthSize - (paddingStart + paddingEnd)) * (cLayoutParams.percentWidth)
            }
            cLayoutParams.weightWidth != -1f -> {
              (widthSize - (paddingStart + paddingEnd)) * (cLayoutParams.weightWidth / totalWeightWidth)
            }
            cLayoutParams.matchWidthId != NO_ID -> {
              findViewById<View>(cLayoutParams.matchWidthId)?.measuredWidth?.toFloat() ?: 0f
            }
            cLayoutParams.matchWidthHeightId != NO_ID -> {
              findViewById<View>(cLayoutParams.matchWidthHeightId)?.measuredHeight?.toFloat() ?: 0f
            }
            else -> {
              0f
            }
          }
          MeasureSpec.makeMeasureSpec(cSpecWidth.toInt(), MeasureSpec.EXACTLY)
        }
        else -> {
          // Any other width, including MATCH_PARENT and WRAP_CONTENT, follows the standard
          // ViewGroup rules against the padded size; the child's margins are not subtracted here.
          getChildMeasureSpec(widthMeasureSpec, paddingStart + paddingEnd, cLayoutParams.width)
        }
      }

      // Uses the same rule chain as the width, with percentHeight, weightHeight and the two
      // height-matching ids, against the vertical padding.
      val childHeightMeasureSpec = when {
        cLayoutParams.height == 0 -> {
          cSpecHeight = when {
            cLayoutParams.percentHeight != -1F -> {
              (heightSize - (paddingTop + paddingBottom)) * (cLayoutParams.percentHeight)
            }
            cLayoutParams.weightHeight != -1F -> {
              (heightSize - (paddingTop + paddingBottom)) * (cLayoutParams.weightHeight / totalWeightHeight)
            }
            cLayoutParams.matchHeightId != NO_ID -> {
              findViewById<View>(cLayoutParams.matchHeightId)?.measuredHeight?.toFloat() ?: 0f
            }
            cLayoutParams.matchHeightWidthId != NO_ID -> {
              findViewById<View>(cLayoutParams.matchHeightWidthId)?.measuredWidth?.toFloat() ?: 0f
            }
            else -> {
              0f
            }
          }
          MeasureSpec.makeMeasureSpec(cSpecHeight.toInt(), MeasureSpec.EXACTLY)
        }
        else -> {
          getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, cLayoutParams.height)
        }
      }

      var finalWidthSpec = childWidthMeasureSpec
      var finalHeightSpec = childHeightMeasureSpec

      // The ratio is width divided by height and applies only when both specs are EXACTLY; the
      // child shrinks to the largest box of that ratio inside both sizes. For 16:9 in 1000 by 500,
      // 1000 / 1.778 = 562.5 exceeds 500, so the width becomes 500 * 1.778 = 888 and the height
      // stays 500.
      if (cLayoutParams.aspectRatio > 0f) {
        val widthMode = MeasureSpec.getMode(finalWidthSpec)
        val heightMode = MeasureSpec.getMode(finalHeightSpec)
        val childWidth = MeasureSpec.getSize(childWidthMeasureSpec)
        val childHeight = MeasureSpec.getSize(childHeightMeasureSpec)
        var fitWidth = childWidth.toFloat()
        var fitHeight = childHeight.toFloat()
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
          val otherDimension = fitWidth / cLayoutParams.aspectRatio
          if (otherDimension > fitHeight) {
            fitWidth = fitHeight * cLayoutParams.aspectRatio
          } else {
            fitHeight = otherDimension
          }
          finalWidthSpec = MeasureSpec.makeMeasureSpec(fitWidth.toInt(), MeasureSpec.EXACTLY)
          finalHeightSpec = MeasureSpec.makeMeasureSpec(fitHeight.toInt(), MeasureSpec.EXACTLY)
        }
      }

      // Scale runs after the ratio and multiplies only EXACTLY sizes, so wrap-content or
      // unspecified sizes stay unscaled. Unequal scaleX and scaleY change the fitted ratio; for
      // example, scaleX 0.5 on an 888 px width gives 444.
      if (cLayoutParams.scaleX != 1f || cLayoutParams.scaleY != 1f) {
        val widthMode = MeasureSpec.getMode(finalWidthSpec)
        val heightMode = MeasureSpec.getMode(finalHeightSpec)
        val unscaledWidth = MeasureSpec.getSize(finalWidthSpec)
        val unscaledHeight = MeasureSpec.getSize(finalHeightSpec)
        val scaledWidth = unscaledWidth * cLayoutParams.scaleX
        val scaledHeight = unscaledHeight * cLayoutParams.scaleY

        if (widthMode == MeasureSpec.EXACTLY) {
          finalWidthSpec = MeasureSpec.makeMeasureSpec(scaledWidth.toInt(), MeasureSpec.EXACTLY)
        }
        if (heightMode == MeasureSpec.EXACTLY) {
          finalHeightSpec = MeasureSpec.makeMeasureSpec(scaledHeight.toInt(), MeasureSpec.EXACTLY)
        }
      }

      if (debugEnabled) {
        val resourceName = child.resolveResourceName()
        println(
          "ConstraintFrameLayout.onMeasure: resourceName=$resourceName, " +
            "childMeasuredWidth=${MeasureSpec.getSize(finalWidthSpec)}," +
            "childMeasuredHeight=${MeasureSpec.getSize(finalHeightSpec)}, " +
            "childWidthMeasureSpec = [${measureModeName(MeasureSpec.getMode(finalWidthSpec))}, " +
            "childHeightMeasureSpec = [${measureModeName(MeasureSpec.getMode(finalHeightSpec))}"
        )
      }

      child.measure(finalWidthSpec, finalHeightSpec)


      // Read after measure, so the maximum reflects the ratio and scale applied above rather than
      // the sizes the rules asked for.
      if (child.measuredWidth > maxWidth) {
        maxWidth = child.measuredWidth.toFloat()
      }
      if (child.measuredHeight > maxHeight) {
        maxHeight = child.measuredHeight.toFloat()
      }
    }

    // Only EXACTLY reports the incoming size; AT_MOST and UNSPECIFIED take the largest child.
    val finalMeasuredWidth = if (myWidthMode == MeasureSpec.EXACTLY) widthSize else maxWidth.toInt()
    val finalMeasuredHeight = if (myHeightMode == MeasureSpec.EXACTLY) heightSize else maxHeight.toInt()
    if (debugEnabled) {
      println(
        "ConstraintFrameLayout.onMeasure" +
          ": finalMeasuredWidth=$finalMeasuredWidth" +
          ", " +
          "finalMeasuredHeight=$finalMeasuredHeight"
      )
    }
    setMeasuredDimension(finalMeasuredWidth, finalMeasuredHeight)
  }

  /**
   * Used only in debug output; any mode other than the three MeasureSpec constants prints NONE.
   */
  private fun measureModeName(mode: Int): String {
    return when (mode) {
      MeasureSpec.AT_MOST -> "AT_MOST"
      MeasureSpec.UNSPECIFIED -> "UNSPECIFIED"
      MeasureSpec.EXACTLY -> "EXACTLY"
      else -> "NONE"
    }
  }
  
  /**
   * Holds one child's rules, where -1 or NO_ID means a rule is off and each pass checks these
   * values before using a field. Scale defaults to 1 and bias to 0.5, so an untouched child is
   * unscaled and centred in its span.
   */
  class LayoutParams : FrameLayout.LayoutParams {

    /**
     * FrameLayout reads the size, margins and gravity first, then the rule fields are filled from
     * the same attribute set.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
      readAttributes(context, attrs)
    }

    /** Copies size, margins and gravity; every constraint field keeps its not-set value. */
    constructor(source: FrameLayout.LayoutParams) : super(source)

    /**
     * orientation values: HORIZONTAL makes the guideline fields set the x span and VERTICAL the y
     * span; the -1 default disables guidelines entirely.
     */
    companion object {
      @JvmField
      val VERTICAL = 1

      @JvmField
      val HORIZONTAL = 0
    }

    /**
     * Fraction of this layout's padded width, used only when layout_width is 0; readAttributes is
     * the only code that sets it.
     */
    var percentWidth = -1f
      private set

    var percentHeight = -1f
      private set
    
    var weightWidth = -1f
      private set

    var weightHeight = -1f
      private set

    /**
     * Width divided by height, so 2 means a box twice as wide as it is tall.
     */
    var aspectRatio = -1f
      private set

    /**
     * Multiplies the EXACTLY measure size during onMeasure; this is separate from the view's own
     * drawing scale.
     */
    var scaleX = 1f
      private set

    var scaleY = 1f
      private set

    /**
     * Ids of views whose measured size this child copies. matchWidthId copies width into width,
     * matchWidthHeightId copies height into width, and the two height ids mirror that.
     */
    var matchWidthId = NO_ID

    var matchWidthHeightId = NO_ID

    var matchHeightId = NO_ID

    var matchHeightWidthId = NO_ID


    /**
     * Guideline offsets in pixels from the start or end edge, or a fraction of the size. They
     * apply only when orientation is set, with percent checked before begin and begin before end.
     */
    var guidelineBegin = -1f

    var guidelineEnd = -1f

    var guidelinePercent = -1f

    var orientation = -1

    /**
     * Edge anchors by view id, each also adding an edge to the order graph. On each side the first
     * set anchor wins: leftToLeft over leftToRight, rightToRight over rightToLeft, topToTop over
     * topToBottom, bottomToBottom over bottomToTop.
     */
    var leftToLeft = NO_ID

    var leftToRight = NO_ID

    var rightToRight = NO_ID

    var rightToLeft = NO_ID

    var topToTop = NO_ID

    var topToBottom = NO_ID

    var bottomToBottom = NO_ID

    var bottomToTop = NO_ID

    /**
     * Fraction of the free span placed before the child. XML values are made positive and clamped
     * to 0 through 1, but direct assignment is not checked.
     */
    var horizontalBias = 0.5f

    var verticalBias = 0.5f

    /**
     * Percent and weight are read only when present, so they keep -1 otherwise; every other field
     * is read with its own current value as the default.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
      val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.ConstraintFrameLayout)
      // abs turns a negative value positive, so -0.5 becomes 0.5. There is no upper bound, so 1.2
      // sizes the child at 120% of the padded width.
      if (ta.hasValue(StyleableAttrs.percentWidth)) {
        percentWidth =
          abs(ta.getFloat(StyleableAttrs.percentWidth, -1f)).coerceIn(0f, Float.MAX_VALUE)
      }
      if (ta.hasValue(StyleableAttrs.percentHeight)) {
        percentHeight =
          abs(ta.getFloat(StyleableAttrs.percentHeight, -1f))
            .coerceIn(0f, Float.MAX_VALUE)
      }
      // The getFloat default 0 is used when the attribute exists but has no float; with no
      // attribute the field stays -1.
      if (ta.hasValue(StyleableAttrs.weightWidth)) {
        weightWidth =
          abs(ta.getFloat(StyleableAttrs.weightWidth, 0f))
            .coerceIn(0f, Float.MAX_VALUE)
      }
      if (ta.hasValue(StyleableAttrs.weightHeight)) {
        weightHeight =
          abs(ta.getFloat(StyleableAttrs.weightHeight, 0f))
            .coerceIn(0f, Float.MAX_VALUE)
      }
      if (ta.hasValue(StyleableAttrs.aspectRatio)) {
        ta.getString(StyleableAttrs.aspectRatio)?.let {
          // parseRatio returns 0 for bad input, which replaces the -1 default; the measure pass
          // applies only a ratio above 0.
          aspectRatio = parseRatio(it)
        }
      }
      // From here each read passes the field's current value as the default, so an absent
      // attribute keeps the initial value.
      scaleX = ta.getFloat(StyleableAttrs.scaleX, scaleX)
      scaleY = ta.getFloat(StyleableAttrs.scaleY, scaleY)
      matchWidthId = ta.getResourceId(StyleableAttrs.matchWidthId, matchWidthId)
      matchWidthHeightId = ta.getResourceId(StyleableAttrs.matchWidthHeightId, matchWidthHeightId)
      matchHeightId = ta.getResourceId(StyleableAttrs.matchHeightId, matchHeightId)
      matchHeightWidthId = ta.getResourceId(StyleableAttrs.matchHeightWidthId, matchHeightWidthId)
      // getDimension converts units such as dp to pixels, so guideline offsets are stored in
      // pixels.
      guidelineBegin = ta.getDimension(StyleableAttrs.guidelineBegin, guidelineBegin)
      guidelineEnd = ta.getDimension(StyleableAttrs.guidelineEnd, guidelineEnd)
      guidelinePercent = ta.getFloat(StyleableAttrs.guidelinePercent, guidelinePercent)
      orientation = ta.getInt(StyleableAttrs.orientation, orientation)
      leftToLeft = ta.getResourceId(StyleableAttrs.leftToLeft, leftToLeft)
      leftToRight = ta.getResourceId(StyleableAttrs.leftToRight, leftToRight)
      rightToRight = ta.getResourceId(StyleableAttrs.rightToRight, rightToRight)
      rightToLeft = ta.getResourceId(StyleableAttrs.rightToLeft, rightToLeft)
      topToTop = ta.getResourceId(StyleableAttrs.topToTop, topToTop)
      topToBottom = ta.getResourceId(StyleableAttrs.topToBottom, topToBottom)
      bottomToBottom = ta.getResourceId(StyleableAttrs.bottomToBottom, bottomToBottom)
      bottomToTop = ta.getResourceId(StyleableAttrs.bottomToTop, bottomToTop)
      // For example, -0.3 becomes 0.3 and 1.4 is clamped to 1.
      horizontalBias = abs(ta.getFloat(StyleableAttrs.horizontalBias, horizontalBias))
        .coerceIn(0f, 1f)
      verticalBias = abs(ta.getFloat(StyleableAttrs.verticalBias, verticalBias))
        .coerceIn(0f, 1f)

      // A TypedArray must be returned after use and cannot be read once recycled, so every read
      // comes before this call.
      ta.recycle()
    }

    /**
     * @return ratio float or 0 to indicate no ratio
     */
    private fun parseRatio(ratio: String): Float {
      // Accepts "w:h" or a plain number: "16:9" gives 16 / 9 ≈ 1.778 and "1.5" gives 1.5. ":9" has
      // an empty side and "-2" is not positive, so each gives 0.
      var value = 0f
      if (ratio.isNotEmpty()) {
        val firstColonIndex: Int = ratio.indexOf(':')
        // The colon must not be the last character; otherwise the whole string, colon included,
        // goes to the plain-number branch, so "16:" fails to parse and gives 0.
        if (firstColonIndex >= 0 && firstColonIndex < ratio.length - 1) {
          val widthStr: String = ratio.substring(0, firstColonIndex)
          val heightStr: String = ratio.substring(firstColonIndex + 1)
          value = if (widthStr.isNotEmpty() && heightStr.isNotEmpty()) {
            // Text after the first colon is parsed whole, so "1:2:3" fails on "2:3" and yields 0.
            try {
              val width = widthStr.toFloat()
              val height = heightStr.toFloat()
              width / height
            } catch (exc: NumberFormatException) {
              0f
            }
          } else {
            0f
          }
        } else {
          value = try {
            ratio.toFloat()
          } catch (exc: NumberFormatException) {
            0f
          }
        }
      }
      // Negative results and NaN both fail value > 0 and become 0.
      return if (value > 0f) value else 0f
    }
  }

  companion object {

    /**
     * Shared by all instances and checked before each println in onMeasure and onLayout.
     */
    private var debugEnabled = false
  }
}
