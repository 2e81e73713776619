/*
 * Integer tags that tell device entries from scene entries in favourites lists.
 */
package com.obmetra.main.util;

public class Constants {

    // 收藏列表中设备类型
    public static final int FAVORITE_TYPE_DEVICE = 0;

    // 收藏列表中场景类型
    public static final int FAVORITE_TYPE_SCENE = 1;

}
