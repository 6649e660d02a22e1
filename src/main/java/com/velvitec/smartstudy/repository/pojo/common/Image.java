package com.velvitec.smartstudy.repository.pojo.common;

/**
 * One entry of the "Images" list that the question and paper responses carry. The app reads none
 * of its keys, so Gson skips them and each entry stays an empty object.
 */
public class Image {
}
