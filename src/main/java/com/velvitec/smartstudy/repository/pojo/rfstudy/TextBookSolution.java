package com.velvitec.smartstudy.repository.pojo.rfstudy;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * A textbook entry in the solution list. The constructor takes ints, so textBookDisplayIndex and
 * chapterCount are never null when built locally, but they can be null after JSON mapping.
 */
public class TextBookSolution {

    public TextBookSolution(String textBookName, String textBookId, int chapterCount, int displayIndex, int textBookMirrorFor) {
        this.textBookName = textBookName;
        this.textBookId = textBookId;
        this.chapterCount = chapterCount;
        this.textBookDisplayIndex = displayIndex;
        this.textBookMirrorFor = textBookMirrorFor;
    }

    @tj4("TextBookName")
    @rj4
    public String textBookName;
    @tj4("TextBookID")
    @rj4
    public String textBookId;
    @tj4("TextBookDisplayIndex")
    @rj4
    public Integer textBookDisplayIndex;
    /**
     * Primitive int, so an absent key reads as 0.
     */
    @tj4("TextBookMirrorFor")
    @rj4
    public int textBookMirrorFor;
    @tj4("TextBookChaptersCount")
    @rj4
    public Integer chapterCount;

    public void setTextBookName(String textBookName) {
        this.textBookName = textBookName;
    }

    public void setTextBookId(String textBookId) {
        this.textBookId = textBookId;
    }

    public void setTextBookDisplayIndex(Integer textBookDisplayIndex) {
        this.textBookDisplayIndex = textBookDisplayIndex;
    }

    /**
     * Takes an Integer but stores into an int, so passing null throws NullPointerException during
     * unboxing.
     */
    public void setTextBookMirrorFor(Integer textBookMirrorFor) {
        this.textBookMirrorFor = textBookMirrorFor;
    }

    public void setChapterCount(Integer chapterCount) {
        this.chapterCount = chapterCount;
    }

    public String getTextBookName() {
        return textBookName;
    }

    public String getTextBookId() {
        return textBookId;
    }

    public Integer getTextBookDisplayIndex() {
        return textBookDisplayIndex;
    }

    /**
     * Returns the primitive, unlike the boxed getters beside it.
     */
    public int getTextBookMirrorFor() {
        return textBookMirrorFor;
    }

    public Integer getChapterCount() {
        return chapterCount;
    }
}
