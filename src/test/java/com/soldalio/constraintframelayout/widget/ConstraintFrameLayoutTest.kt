/*
 * Measures and lays out ConstraintFrameLayout children, built from attribute sets plus constraint
 * fields set in code, on a 1000 x 500 px root. The expected sizes and positions are worked out by
 * hand. They cover percent, weight and matched sizes, aspect ratios, the behaviour under AT_MOST
 * and UNSPECIFIED specs, and bias, margin, guideline and anchor constraints. Two tests add a child
 * before the view it depends on, to check that order of addition does not matter. The last test
 * inflates the real main menu layout.
 */
package com.soldalio.constraintframelayout.widget

import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout.LayoutParams
import com.soldalio.maze.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sizes and positions the widget gives its children, on a 1000 x 500 px root. */
@RunWith(RobolectricTestRunner::class)
class ConstraintFrameLayoutTest {
    private val context = RuntimeEnvironment.getApplication()
    private val root = ConstraintFrameLayout(context, null)

    /**
     * Builds the LayoutParams from an attribute set holding the width and height plus any extra
     * attributes, then applies setup for constraint fields that are set only in code, and adds the
     * child with the given id.
     */
    private fun child(
        width: String, height: String, vararg attrs: Pair<Int, String>,
        id: Int = View.generateViewId(), setup: LayoutParams.() -> Unit = {}
    ): View {
        val set = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout_width, width)
            .addAttribute(android.R.attr.layout_height, height)
        attrs.forEach { set.addAttribute(it.first, it.second) }
        val view = View(context).also { it.id = id }
        root.addView(view, LayoutParams(context, set.build()).apply(setup))
        return view
    }

    private fun View.size() = measuredWidth to measuredHeight
    private fun View.position() = left to top
    /**
     * The root is measured with the given spec mode in both directions and then laid out at
     * exactly the size it measured.
     */
    private fun measureAndLayout(width: Int, height: Int, mode: Int = MeasureSpec.EXACTLY) {
        root.measure(MeasureSpec.makeMeasureSpec(width, mode), MeasureSpec.makeMeasureSpec(height, mode))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }

    /**
     * Expected values: half gets 0.5 × 1000 = 500 by 0.2 × 500 = 100. Weights 1 and 3 split 1000
     * into 250 and 750. A 16:9 ratio on a 400 px box keeps the width and gives 400 × 9 / 16 = 225.
     * A 1:2 ratio keeps the height and gives a width of 200.
     */
    @Test
    fun percentWeightMatchAndRatioSizes() {
        val halfId = View.generateViewId()
        // added before the view it copies: measured after it all the same
        val copy = child("0px", "10px") { matchWidthId = halfId }
        val half = child("0px", "0px", R.attr.layout_percentWidth to "0.5", R.attr.layout_percentHeight to "0.2", id = halfId)
        val one = child("0px", "10px", R.attr.layout_weightWidth to "1")
        val three = child("0px", "10px", R.attr.layout_weightWidth to "3")
        val wide = child("400px", "400px", R.attr.layout_aspectRatio to "16:9")
        val tall = child("400px", "400px", R.attr.layout_aspectRatio to "1:2")
        measureAndLayout(1000, 500)

        assertEquals(500 to 100, half.size())
        assertEquals(500 to 10, copy.size())
        assertEquals(250 to 10, one.size())
        assertEquals(750 to 10, three.size())
        assertEquals(400 to 225, wide.size())
        assertEquals(200 to 400, tall.size())
        assertEquals(1000 to 500, root.size())

        // AT_MOST shrinks the root to its largest child
        measureAndLayout(1000, 500, MeasureSpec.AT_MOST)
        // Under AT_MOST, the widest child is the weight-3 one at 750, and the tallest children are
        // the two ratio boxes at 400.
        assertEquals(750 to 400, root.size())
    }

    /**
     * A child added with no params fills the root, while a child with FrameLayout params keeps its
     * 300 × 200.
     */
    @Test
    fun childrenAddedWithoutItsLayoutParamsAndAnUnspecifiedSize() {
        val plain = View(context).also { root.addView(it) }
        val framed = View(context).also { root.addView(it, FrameLayout.LayoutParams(300, 200)) }
        measureAndLayout(1000, 500)
        assertEquals(1000 to 500, plain.size())
        assertEquals(300 to 200, framed.size())

        // as in a scrolling parent: the root takes the size of its largest child
        measureAndLayout(0, 0, MeasureSpec.UNSPECIFIED)
        assertEquals(300 to 200, root.size())
    }

    /**
     * Neither value gives a usable ratio: the prefixed form and the zero numerator both leave the
     * box at its declared 400 × 400.
     */
    @Test
    fun ratioTheCodeCannotParseMeansNoRatio() {
        // parseRatio: "@return ratio float or 0 to indicate no ratio"
        val prefixed = child("400px", "400px", R.attr.layout_aspectRatio to "W,16:9")
        val zero = child("400px", "400px", R.attr.layout_aspectRatio to "0:5")
        measureAndLayout(1000, 500)
        assertEquals(400 to 400, prefixed.size())
        assertEquals(400 to 400, zero.size())
    }

    /**
     * Expected values: the anchor is centred at (1000 − 100) / 2 = 450 and (500 − 50) / 2 = 225.
     * below starts at the anchor's bottom, 275. beside starts at the anchor's right edge, 550,
     * plus its 5 px margin. corner, with bias 1 and a 10 px margin, sits at 1000 − 100 − 10 = 890
     * and 500 − 50 − 10 = 440. The guide sits at 0.3 × 500 = 150.
     */
    @Test
    fun constraintsBiasMarginsAndGuidelines() {
        val anchorId = View.generateViewId()
        val guideId = View.generateViewId()
        // added before its anchor: laid out after it all the same
        val below = child("100px", "50px", R.attr.layout_verticalBias to "0") {
            topToBottom = anchorId; leftToLeft = anchorId; rightToRight = anchorId
        }
        val anchor = child("100px", "50px", id = anchorId)
        val beside = child("100px", "50px", R.attr.layout_horizontalBias to "0", android.R.attr.layout_marginLeft to "5px") {
            leftToRight = anchorId; topToTop = anchorId; bottomToBottom = anchorId
        }
        val corner = child("100px", "50px", R.attr.layout_horizontalBias to "1", R.attr.layout_verticalBias to "1",
            android.R.attr.layout_margin to "10px")
        val underGuide = child("100px", "50px", R.attr.layout_verticalBias to "0", R.attr.layout_horizontalBias to "0") {
            topToBottom = guideId
        }
        val guide = child("0px", "0px", id = guideId) { orientation = LayoutParams.VERTICAL; guidelinePercent = 0.3f }
        // an anchor that is not in the layout falls back to the parent's edge
        val orphan = child("100px", "50px", R.attr.layout_horizontalBias to "0") { leftToLeft = 0x7f0fffff }
        measureAndLayout(1000, 500)

        assertEquals(450 to 225, anchor.position())
        assertEquals(450 to 275, below.position())
        assertEquals(555 to 225, beside.position())
        assertEquals(890 to 440, corner.position())
        assertEquals(150, guide.top)
        assertEquals(0 to 150, underGuide.position())
        assertEquals(0, orphan.left)
    }

    /**
     * Each view is centred horizontally, with its left at half the free width, truncated. The
     * title's top sits a quarter of the way down the free height and the story button's top
     * halfway, and the endless and exit buttons follow directly below.
     */
    @Test
    fun mainMenuLayoutPlacesItsButtonsByTheirConstraints() {
        val menu = LayoutInflater.from(context).inflate(R.layout.layout_main_menu, null) as ConstraintFrameLayout
        menu.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 1920)
        val title = menu.findViewById<View>(R.id.shimmer_tv)!!
        val story = menu.findViewById<View>(R.id.story_mode_button)!!
        val endless = menu.findViewById<View>(R.id.endless_mode_button)!!
        val exit = menu.findViewById<View>(R.id.exit_button)!!

        for (view in listOf(title, story, endless, exit)) {
            assertTrue(view.width > 0 && view.height > 0)
            assertEquals((0.5f * (1080 - view.width)).toInt(), view.left)
        }
        assertEquals((0.25f * (1920 - title.height)).toInt(), title.top)
        assertEquals((0.5f * (1920 - story.height)).toInt(), story.top)
        assertEquals(story.bottom, endless.top)
        assertEquals(endless.bottom, exit.top)
    }
}
