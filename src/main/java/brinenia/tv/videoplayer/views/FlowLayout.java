/*
 * Sizes and places child views into fixed split-screen arrangements chosen by an integer layout
 * type: two stacked rows, or two side-by-side columns for the three-column type. Callers pick the
 * arrangement with setCurrentLayoutType. onMeasure then writes each child's layout params from the
 * parent's resolved size, its padding and two gap dimensions read in init, and measures the child
 * to them. onLayout walks the visible children in index order, placing them left to right and
 * wrapping when the next child would cross the right padding. The two count helpers map the type
 * to how many children belong in the first and second row or column.
 */
package brinenia.tv.videoplayer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.epic.tv.player.R;

/**
 * Children are assigned to rows or columns by raw index, and GONE children still count toward that
 * index, so hiding a child does not move the others into its slot.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gap in pixels added after every placed child and subtracted from each child's computed
     * width.
     */
    private int paddingHorizontal;
    /**
     * Vertical gap in pixels, subtracted twice from each child's computed height and added
     * whenever a wrap moves down.
     */
    private int paddingVertical;
    /**
     * The default 0 matches no SCREEN_OF_ constant, so both count helpers return 0 and every child
     * takes the second-row sizing in onMeasure.
     */
    private int currentLayoutType;
    private int totalChild;


    /**
     * SCREEN_OF_3_COLUMN alone selects the column branches in onMeasure and onLayout; every other
     * value takes the row branches.
     */
    public static int SCREEN_OF_2 = 1;
    public static int SCREEN_OF_4 = 2;
    public static int SCREEN_OF_4_1 = 3;
    public static int SCREEN_OF_3_COLUMN = 4;
    public static int SCREEN_OF_3_HORIZONTAL = 5;
    public static int SCREEN_OF_6 = 6;


    public FlowLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Delegates with defStyle 0 so that init() runs through the three-argument constructor.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Reads both gaps as whole pixels; they are set only here, so they stay fixed for the view's
     * lifetime.
     */
    private void init() {
        paddingHorizontal = getResources().getDimensionPixelSize(R.dimen.flowlayout_horizontal_padding);
        paddingVertical = getResources().getDimensionPixelSize(R.dimen.flowlayout_vertical_padding);
    }

    public void childCount(int totalChild){
        this.totalChild = totalChild;
    }

    /**
     * The stored type is read by onMeasure, onLayout and both count helpers; invalidate() asks for
     * a redraw, and the children are resized on the next measure pass.
     */
    public void setCurrentLayoutType(int currentLayoutType) {
        this.currentLayoutType = currentLayoutType;
        invalidate();
    }


    /**
     * Writes each child's LayoutParams width and height, measures the child, then replays
     * onLayout's wrap rules to estimate content height; the changed layout params stay on the
     * child after this pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;

        int expectedWidth= 0;

        int lineHeight = 0;
        int lineWidth = 0;
        int lineTop = 0;


        // The cursors start inside the padding, matching onLayout's starting point.
        lineWidth += getPaddingLeft();
        lineTop += getPaddingTop();


        // resolveSize gives the spec size under EXACTLY, min(100, size) under AT_MOST and 100
        // under UNSPECIFIED; every child size below derives from these, and width is not changed
        // afterwards.
        width = resolveSize(100, widthMeasureSpec);
        height = resolveSize(100, heightMeasureSpec);



        // Column mode: the first column holds one full-height child, the second holds two
        // half-height children.
        if (currentLayoutType == SCREEN_OF_3_COLUMN){
            int count_line_1 = getItemPerColumnCount(1, getChildCount());
            int count_line_2 = getItemPerColumnCount(2, getChildCount());

            Log.d("flow1233_count_line1", count_line_1+" - "+ count_line_2);

            int maxWidth = 0;

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;

                // The first column takes 2/3.5 of the width, the second column the rest
                if (i < count_line_1) {
                    if (count_line_1==1){
                        // Example: width 1400 gives 2800 / 3.5 = 800 before padding and gap; the
                        // int multiply runs first, then the division in double, truncated by the
                        // cast.
                        child.getLayoutParams().width = (int) (width*2/3.5 - getPaddingLeft() - getPaddingRight() - paddingHorizontal);
                        child.getLayoutParams().height = height - (getPaddingTop() * 2) - (paddingVertical * 2);

                        expectedWidth = (int) (width*2/3.5);

                    }else{
                        child.getLayoutParams().width = (int) (width*2/3.5 - getPaddingLeft() - getPaddingRight() - paddingHorizontal);
                        child.getLayoutParams().height = (height/2 - (getPaddingTop() * 2) - (paddingVertical * 2));

                        expectedWidth = (int) (width*2/3.5);
                    }
                } else {
                    if (count_line_2==1){
                        // The second column takes what the first left, e.g. 1400 - 800 = 600
                        // before padding; if every first-column child is GONE, expectedWidth stays
                        // 0.
                        child.getLayoutParams().width = width - expectedWidth - getPaddingLeft() - getPaddingRight() - paddingHorizontal;
                        child.getLayoutParams().height = height - (getPaddingTop() * 2) - (paddingVertical * 2);
                    }else{
                        child.getLayoutParams().width = width - expectedWidth - getPaddingLeft() - getPaddingRight() - paddingHorizontal;
                        child.getLayoutParams().height = (height/2 - (getPaddingTop() * 2) - (paddingVertical * 2));
                    }
                }


                // With padding 0, a non-negative layout size becomes an EXACTLY spec of that size
                // in any parent mode; a computed -1 or -2 would be read as MATCH_PARENT or
                // WRAP_CONTENT.
                child.measure(
                        getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width),
                        getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));

                int childw = child.getMeasuredWidth();
                int childh = child.getMeasuredHeight();

                Log.d("flow1233_childHeight", childw+" - "+childh);
                Log.d("flow1233_childHeight_tota11l", String.valueOf(lineWidth+childw+getPaddingRight()));

                int rowHeight = Math.max(childh, lineHeight);
                maxWidth = Math.max(childw, maxWidth);

                // After a wrap the cursor restarts right of the widest child so far and drops half
                // the tallest height seen, stacking the half-height children in the second column.
                if (lineWidth + childw + getPaddingRight() > width) {
                    lineWidth = getPaddingLeft() + maxWidth;
                    lineTop += rowHeight / 2 + paddingVertical;
                    lineHeight = childh;
                } else {
                    lineHeight = rowHeight;
                }

                lineWidth += childw + paddingHorizontal;
            }


            // resolveSize clamps the estimated content height to the height spec.
            int wantedHeight = lineTop + lineHeight + getPaddingBottom();
            height = resolveSize(wantedHeight, heightMeasureSpec);

            setMeasuredDimension(width, height);

        } else {
            // Row mode: counts come from the type, e.g. SCREEN_OF_4_1 puts 1 child in the first
            // row and 3 in the second.
            int count_line_1 = getItemPerLineCount(1, getChildCount());
            int count_line_2 = getItemPerLineCount(2, getChildCount());

            Log.d("flow1233_count_line1", count_line_1 + " - " + count_line_2);

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);

                if (child.getVisibility() == GONE) continue;


                if (i < count_line_1) {
                    if (count_line_1==1){

                        child.getLayoutParams().width = width - getPaddingLeft() - getPaddingRight() - paddingHorizontal;
                        // A lone first-row child gets 2/3.5 of the height, e.g. 700 * 2 / 3.5 =
                        // 400 before padding, and expectedWidth holds that 400 as the first row's
                        // outer height for the second row to subtract.
                        child.getLayoutParams().height = (int) (height*2/3.5 - (getPaddingTop() * 2) - (paddingVertical * 2));

                        expectedWidth = (int) (height*2/3.5);

                    }else{
                        // Shared-row width, e.g. 1200 / 3 = 400 per child before padding and gap.
                        child.getLayoutParams().width = (width / count_line_1) - getPaddingLeft() - getPaddingRight() - paddingHorizontal;
                        if (count_line_2==0){
                            child.getLayoutParams().height = height - (getPaddingTop() * 2) - (paddingVertical * 2);

                            expectedWidth = height;

                        }
                        else{
                            // With a second row present, each first-row child gets half the
                            // height, e.g. 700 / 2 = 350, leaving 350 for the second row.
                            expectedWidth = height/2;

                            child.getLayoutParams().height = (expectedWidth - (getPaddingTop() * 2) - (paddingVertical * 2));
                        }
                    }
                } else {
                    // Every index at or past the first-row count lands here, including children
                    // beyond both rows' totals; with count_line_2 of 0, only the height is set and
                    // the child keeps its earlier width.
                    if (count_line_2==0)
                        child.getLayoutParams().height = height - (getPaddingTop() * 2) - (paddingVertical * 2);
                    else if (count_line_2==1){
                        child.getLayoutParams().width = width - getPaddingLeft() - getPaddingRight() - paddingHorizontal;
                        child.getLayoutParams().height = height - expectedWidth - (getPaddingTop() * 2) - (paddingVertical * 2);
                    }else{
                        child.getLayoutParams().width = (width / count_line_2) - getPaddingLeft() - getPaddingRight() - paddingHorizontal;
                        // Example for SCREEN_OF_3_HORIZONTAL in a 1200 by 700 parent: two children
                        // 600 wide and 700 - 400 = 300 high, each before padding and gap.
                        child.getLayoutParams().height = height - expectedWidth - (getPaddingTop() * 2) - (paddingVertical * 2);
                    }

                }


                child.measure(
                        getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width),
                        getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));

                int childw = child.getMeasuredWidth();
                int childh = child.getMeasuredHeight();

                Log.d("flow1233_childHeight", childw+" - "+childh);
                Log.d("flow1233_childHeight_tota11l", String.valueOf(lineWidth+childw+getPaddingRight()));

                // lineHeight starts at 0, so this min keeps it 0 until a wrap assigns the wrapping
                // child's height; after that it holds the smallest height seen in the row.
                lineHeight = Math.min(childh, lineHeight);

                if (lineWidth + childw + getPaddingRight() > width) {
                    lineWidth = getPaddingLeft();
                    lineTop += lineHeight + paddingVertical;
                    lineHeight = childh;
                }

                lineWidth += childw + paddingHorizontal;
            }


            int wantedHeight = lineTop + lineHeight + getPaddingBottom();
            height = resolveSize(wantedHeight, heightMeasureSpec);

            setMeasuredDimension(width, height);

        }

    }


    /**
     * Uses only the measured sizes, so it relies on onMeasure having sized the children for the
     * current type; widthSize is this view's own width.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int count = getChildCount();
        int lineWidth = 0;
        int lineTop = 0;
        int lineHeight = 0;
        int maxWidth = 0;

        lineWidth += getPaddingLeft();
        lineTop += getPaddingTop();

        int widthSize = right - left;

        if (currentLayoutType == SCREEN_OF_3_COLUMN){

            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);

                if (child.getVisibility() == GONE) continue;

                final int childw = child.getMeasuredWidth();
                final int childh = child.getMeasuredHeight();

                lineHeight = Math.max(childh, lineHeight);
                maxWidth = Math.max(childw, maxWidth);


                // Column wrap: the next child goes right of the widest child so far plus the gap,
                // and down by half the tallest height seen, this child included; e.g. a 600-high
                // first child puts the third child's top at top padding + gap + 300.
                if ((lineWidth + childw + getPaddingRight() > widthSize)) {
                    lineWidth = getPaddingLeft()+maxWidth + paddingHorizontal;
                    lineTop += paddingVertical +(lineHeight / 2);
                    lineHeight = childh;
                }

                child.layout(lineWidth, lineTop, lineWidth + childw, lineTop + childh);
                lineWidth += childw + paddingHorizontal;
            }

        }else{

            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);

                if (child.getVisibility() == GONE) continue;

                final int childw = child.getMeasuredWidth();
                final int childh = child.getMeasuredHeight();

                lineHeight = Math.max(childh, lineHeight);


                // lineHeight already includes the child that does not fit, so the drop uses the
                // taller of the row and that child.
                if ((lineWidth + childw + getPaddingRight() > widthSize)) {
                    lineWidth = getPaddingLeft();
                    lineTop += paddingVertical + lineHeight;
                    lineHeight = childh;
                }

                child.layout(lineWidth, lineTop, lineWidth + childw, lineTop + childh);
                lineWidth += childw + paddingHorizontal;
            }

        }

    }


    /**
     * Any line_number other than 1 returns the second-row count; types without a case,
     * SCREEN_OF_3_COLUMN included, give 0 for both.
     */
    private int getItemPerLineCount(int line_number, int totalChild){
        int firstLineCount = 0;
        int secondLineCount = 0;

        if (currentLayoutType == SCREEN_OF_2){
            firstLineCount = 2;
            secondLineCount = 0;

        }else if (currentLayoutType == SCREEN_OF_4){
            firstLineCount = 2;
            secondLineCount = 2;
        }else if (currentLayoutType == SCREEN_OF_4_1){
            firstLineCount = 1;
            secondLineCount = 3;
        }else if (currentLayoutType == SCREEN_OF_3_HORIZONTAL){
            firstLineCount = 1;
            secondLineCount = 2;
        }else if (currentLayoutType == SCREEN_OF_6){
            firstLineCount = 3;
            secondLineCount = 3;
        }

        if (line_number==1)
            return firstLineCount;
        else
            return secondLineCount;

    }

    /**
     * Only SCREEN_OF_3_COLUMN has counts, 1 then 2; every other type gives 0 for both columns.
     */
    private int getItemPerColumnCount(int column_number, int totalChild){
        int firstColumnCount = 0;
        int secondColumnCount = 0;

            if (currentLayoutType == SCREEN_OF_3_COLUMN){
                firstColumnCount = 1;
                secondColumnCount = 2;
            }


        if (column_number==1)
            return firstColumnCount;
        else
            return secondColumnCount;

    }

}
