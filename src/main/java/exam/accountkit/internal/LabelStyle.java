/*
 * Holds one chart data series: its entries, display colors, value text settings, formatter and the
 * Y axis it depends on. The constructor replaces a null entry list with an empty one, installs a
 * single default color, and computes the Y minimum, Y maximum and the sum of absolute Y values.
 * Nothing in this class recomputes those figures after construction. Lookups by X use binary
 * search and assume the entries are sorted by X.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签数据类
 *
 */
public abstract class LabelStyle<T extends ChartEntry> {

    public List<Integer> colors = null; //颜色列表

    public List<T> entries = null;//数据点列表

    public float yMax = 0.0f;//Y轴最大值
    public float yMin = 0.0f;//Y轴最小
    public float yAbsSum = 0.0f;//Y值绝对值之和

    /**
     * 主要标签
     */
    public String label = "DataSet";

    /**
     * 可见性
     */
    public boolean visible = true;

    //是否绘制数值，默认是
    public boolean drawValues = true;

    public int valueTextColor = Color.BLACK;

    public float valueTextSize = 17f;

    /**
     * 字体
     */
    public Typeface typeface;

    /**
     * 依赖的Y轴
     **/
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;


    /**
     * 数据转换器
     */
    public ValueFormatter valueFormatter;


    public LabelStyle(List<T> yVals, String label) {
        this.label = label;
        this.entries = yVals;

        // Every later method relies on entries being a non-null list.
        if (entries == null)
            entries = new ArrayList<T>();

        // default color
        colors = new ArrayList<Integer>();
        colors.add(Color.rgb(140, 234, 255));

        calcMinMax();
        calcAbsYSum();
    }

    //对象转字符串
    public String getSummary() {
        StringBuffer buffer=new StringBuffer();
        buffer.append("DataSet, label: "+label+", entries: "+entries.size()+"\n");
        return buffer.toString();
    }

    /**
     * 获取标签
     */
    public String getLabel() {
        return label;
    }

    /**
     * 获取颜色列表
     */
    public List<Integer> getColors() {
        return colors;
    }

    /**
     * 获取数据点数量
     */
    public int getEntryCount() {
        return entries.size();
    }

    /**
     * 获取数值格式，未设置时返回默认格式
     */
    public ValueFormatter getValueFormatter() {
        if(valueFormatter==null){
            // With no formatter set, a new default formatter with argument 1 is created on every
            // call rather than stored.
            return new DefaultValueFormatter(1);
        }
        return valueFormatter;
    }

    /**
     * 获取数值文字颜色
     */
    public int getValueTextColor(){
        return valueTextColor;
    }

    /**
     * 重置颜色列表并添加颜色
     */
    public void addColor(int color){
        // Adding a color discards all the existing ones, so after this call the list holds only
        // this color.
        resetColors();
        colors.add(color);
    }


    /**
     * 计算Y轴最大最小值
     */
    public void calcMinMax() {
        // An empty list leaves yMin and yMax at their previous values, which are initially 0.
        if(entries.size() == 0)
            return;

        // Both bounds start from the first entry, so data that is all negative or all positive is
        // bounded correctly; the loop skips null entries.
        yMin = entries.get(0).getY();
        yMax = entries.get(0).getY();

        for (int i = 0; i < entries.size(); i++) {
            ChartEntry e = entries.get(i);
            if (e != null) {
                if (e.getY() < yMin)
                    yMin = e.getY();
                if (e.getY() > yMax)
                    yMax = e.getY();
            }
        }
    }

    public int getSize() {
        return entries.size();
    }


    /**
     * setColors(..) 设置颜色
     */
    public void setColors(int[] colors) {
        this.colors = ColorTemplate.createColors(colors);
    }


    /**
     * 获取数值文字大小
     */
    public float getValueTextSize() {
        return valueTextSize;
    }

    /**
     * 从资源设置颜色
     */
    public void setColorsFromResources(int[] colorRes,Context context) {
        List<Integer> clrs = new ArrayList<Integer>();
        // Each resource id is resolved to a color through the context's resources, keeping the
        // given order.
        for (int clr : colorRes)
            clrs.add(context.getResources().getColor(clr));
        this.colors = clrs;
    }


    /**
     * 获取Y依赖类型
     */
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /**
     * 二分查找x值对应的点，找不到时返回最后比较的点
     */
    public T getEntryForXValue(int xValue) {
        ChartEntry t = null;
        int start = 0;
        int end = entries.size() - 1;

        while (start <= end) {
            int mid = (start + end) / 2;
            // On a match, the loop steps back over entries with the same X so the first of a run
            // of duplicates is returned. For example, with X values 1,3,3,5 and xValue 3, the
            // search hits index 1 and stops because index 0 has X 1.
            if (xValue == entries.get(mid).getX()) {
                while (mid > 0 && entries.get(mid - 1).getX() == xValue)
                    mid--;
                return entries.get(mid);
            }
            if (xValue > entries.get(mid).getX())
                start = mid + 1;
            else
                end = mid - 1;
            // Remembers the last probed entry, which is returned on a miss. Searching 4 in X
            // values 1,3,3,5 probes indexes 1, 2 and 3 and returns the entry with X 5; an empty
            // list returns null.
            t = entries.get(mid);
        }
        return (T) t;
    }

    /**
     * 计算Y值绝对值之和
     */
    public final void calcAbsYSum() {
        // The sum is zeroed first so repeated calls do not accumulate; null entries are skipped.
        yAbsSum = 0.0f;
        for (int i = 0; i < entries.size(); i++) {
            ChartEntry e = entries.get(i);
            if (e != null) {
                yAbsSum += Math.abs(e.getY());
            }
        }
    }
    public float getYForX(int xValue) {

        T e = getEntryForXValue(xValue);
        // The entry is null when nothing was probed, as with an empty list, and then NaN is
        // returned.
        if (e != null)
            return e.getY();
        else
            return Float.NaN;
    }
    /**
     * 获取数据点列表
     */
    public List<T> getEntries() {
        return entries;
    }

    /**
     * 获取第一个颜色
     */
    public int getFirstColor() {
        // Throws when the color list is empty, as it is right after resetColors.
        return colors.get(0);
    }

    /**
     * 设置数据显示
     */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /**
     * 设置数值格式，null时忽略
     */
    public void setValueFormatter(ValueFormatter f) {
        if (f == null)
            return;
        else
            valueFormatter = f;
    }


    /**
     * 获取Y值绝对值之和
     */
    public float getYAbsSum() {
        return yAbsSum;
    }

    /**
     * 获取数据显示状态
     */
    public boolean isDrawValues() {
        return drawValues;
    }

    /**
     * 获取是否显示状态
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * 获取字体
     */
    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * 是否使用默认数值格式
     */
    public boolean isDefaultValueFormatter() {
        if (valueFormatter == null)
            return true;

        // An unset formatter counts as default because getValueFormatter then supplies a
        // DefaultValueFormatter.
        if (valueFormatter instanceof DefaultValueFormatter)
            return true;

        return false;
    }

    public int getEntryIndex(ChartEntry e) {
        for (int i = 0; i < entries.size(); i++) {
            // Matching uses the entry's equalTo rather than identity; -1 means no entry matched.
            if (e.equalTo(entries.get(i)))
                return i;
        }
        return -1;
    }


    /**
     * 获取Y轴最大值
     */
    public float getYMax(){
        return yMax;
    }


    /**
     * 重置颜色
     */
    public void resetColors() {
        colors = new ArrayList<Integer>();
    }


    @Override
    public String toString(){
        StringBuffer buffer=new StringBuffer();
        buffer.append(getSummary());
        for(int i=0;i<entries.size();i++){
            buffer.append(entries.get(i).toString()+" ");
        }
        return buffer.toString();
    }


    //获取颜色（根据index循环取）
    public int getColorAt(int index){
        // Indexes wrap around the list: with 3 colors, index 7 yields the color at index 1. An
        // empty color list throws ArithmeticException from the modulo.
        return colors.get(index%(colors.size()));
    }


    //获取最小值
    public float getYMin(){
        return yMin;
    }
}
