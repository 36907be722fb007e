// Stand-in for CombineBitmap's layout manager type: draws the pieces into one square bitmap.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;

public interface ILayoutManager {
    Bitmap combine(int size, int gap, int gapColor, Bitmap[] bitmaps);
}
