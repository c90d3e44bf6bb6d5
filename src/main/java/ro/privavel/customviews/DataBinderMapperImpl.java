/*
 * Maps this module's five layouts to their binding classes. getDataBinder turns a layout resource
 * id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and
 * builds the matching binding. getLayoutId and convertBrIdToString do the reverse lookups, from
 * tag strings and from variable ids. Layouts of other modules give null here, and
 * collectDependencies adds the base-adapters mapper as a dependency.
 */
package ro.privavel.customviews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ro.privavel.customviews.databinding.CustomDialogGalleryBindingImpl;
import ro.privavel.customviews.databinding.CustomDialogImageBindingImpl;
import ro.privavel.customviews.databinding.CustomGalleryBindingImpl;
import ro.privavel.customviews.databinding.CustomImageBindingImpl;
import ro.privavel.customviews.databinding.GalleryItemImageBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 and 0 is kept free, because SparseIntArray.get returns 0 for a
   * missing key, which getDataBinder reads as a layout of some other module.
   */
  private static final int LAYOUT_CUSTOMDIALOGGALLERY = 1;

  private static final int LAYOUT_CUSTOMDIALOGIMAGE = 2;

  private static final int LAYOUT_CUSTOMGALLERY = 3;

  private static final int LAYOUT_CUSTOMIMAGE = 4;

  private static final int LAYOUT_GALLERYITEMIMAGE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ro.privavel.customviews.R.layout.custom_dialog_gallery, LAYOUT_CUSTOMDIALOGGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ro.privavel.customviews.R.layout.custom_dialog_image, LAYOUT_CUSTOMDIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ro.privavel.customviews.R.layout.custom_gallery, LAYOUT_CUSTOMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ro.privavel.customviews.R.layout.custom_image, LAYOUT_CUSTOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ro.privavel.customviews.R.layout.gallery_item_image, LAYOUT_GALLERYITEMIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id absent from the table gives 0, fails the > 0 test and falls through to
    // return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout on an untagged view is an error rather than a null result, since the
      // binding class is chosen only after the tag matches.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMDIALOGGALLERY: {
          // Only the tag ending in _0 is accepted; any other tag on a known layout throws
          // IllegalArgumentException naming the received tag.
          if ("layout/custom_dialog_gallery_0".equals(tag)) {
            return new CustomDialogGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGIMAGE: {
          if ("layout/custom_dialog_image_0".equals(tag)) {
            return new CustomDialogImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMGALLERY: {
          if ("layout/custom_gallery_0".equals(tag)) {
            return new CustomGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIMAGE: {
          if ("layout/custom_image_0".equals(tag)) {
            return new CustomImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_image is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYITEMIMAGE: {
          if ("layout/gallery_item_image_0".equals(tag)) {
            return new GalleryItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_item_image is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup; the tag is read from the first view only.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known, tagged layout ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id absent from InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base-adapters mapper is listed, so the capacity of 1 matches the single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The ids are the values in BR and have gaps, such as 1 then 5 and 6 then 10; 13 is the
     * initial capacity and matches the thirteen entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(5, "caption");
      sKeys.put(6, "captionPadding");
      sKeys.put(10, "galleryAdapterInterface");
      sKeys.put(12, "galleryItem");
      sKeys.put(13, "gallerySize");
      sKeys.put(15, "getImageFromLocal");
      sKeys.put(16, "imageUrl");
      sKeys.put(26, "mInterface");
      sKeys.put(43, "photoCaption");
      sKeys.put(44, "photoPosition");
      sKeys.put(53, "viewPager");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverses the tag check in getDataBinder: each accepted tag string maps back to its layout
     * resource id for getLayoutId, and any other string gets null and so 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/custom_dialog_gallery_0", ro.privavel.customviews.R.layout.custom_dialog_gallery);
      sKeys.put("layout/custom_dialog_image_0", ro.privavel.customviews.R.layout.custom_dialog_image);
      sKeys.put("layout/custom_gallery_0", ro.privavel.customviews.R.layout.custom_gallery);
      sKeys.put("layout/custom_image_0", ro.privavel.customviews.R.layout.custom_image);
      sKeys.put("layout/gallery_item_image_0", ro.privavel.customviews.R.layout.gallery_item_image);
    }
  }
}
