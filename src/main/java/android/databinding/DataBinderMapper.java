/*
 * Maps layout resources and their root view tags to the binding classes that wrap them, and maps
 * variable ids back to their names. getLayoutId turns a root tag such as
 * "layout/activity_details_0" into a layout id. getDataBinder passes that id to the matching
 * class's static bind(view, component), which checks the tag again and builds the binding.
 * convertBrIdToString reads a variable's name from a table whose order follows the BR constants.
 * Unknown input gives 0 or null rather than an exception.
 */
package android.databinding;

import android.view.View;

/**
 * Enables Data Binding Library.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 14;

    public DataBinderMapper() {
    }

    /**
     * Dispatches on the layout resource id, and each case hands the view to that layout's binding
     * class. That class's bind() throws a RuntimeException if the view's tag does not name the
     * same layout. Some classes sit in com.lm.zk and others in com.lm.zk.databinding, so this case
     * list, not a naming rule, decides which class serves a layout.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
                case com.lm.zk.R.layout.activity_crosstalk:
                    return com.lm.zk.CrossTaslBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.activity_details:
                    return com.lm.zk.DetailsBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.activity_duanzi:
                    return com.lm.zk.databinding.ActivityDuanziBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.activity_duanzi_list:
                    return com.lm.zk.databinding.ActivityDuanziListBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.activity_duanzi_main:
                    return com.lm.zk.databinding.ActivityDuanziMainBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.activity_handle_main:
                    return com.lm.zk.HandleMainBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.activity_intercalate:
                    return com.lm.zk.IntercalateDataBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.activity_list:
                    return com.lm.zk.ListBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.activity_more:
                    return com.lm.zk.MoreDataBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.activity_splash:
                    return com.lm.zk.SplashBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.dialog_update:
                    return com.lm.zk.databinding.DialogUpdateBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.item_header:
                    return com.lm.zk.databinding.ItemHeaderBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.item_layout_acticle:
                    return com.lm.zk.databinding.ItemLayoutActicleBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.item_layout_duanzi:
                    return com.lm.zk.databinding.ItemLayoutDuanziBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.item_layout_home_date:
                    return com.lm.zk.databinding.ItemLayoutHomeDateBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.item_layout_home_func:
                    return com.lm.zk.databinding.ItemLayoutHomeFuncBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.item_layout_info:
                    return com.lm.zk.databinding.ItemLayoutInfoBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.item_layout_survey:
                    return com.lm.zk.databinding.ItemLayoutSurveyBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.item_layout_video:
                    return com.lm.zk.databinding.ItemLayoutVideoBinding.bind(view, bindingComponent);
                case com.lm.zk.R.layout.scaduale_dialog:
                    return com.lm.zk.databinding.ScadualeDialogBinding.bind(view, bindingComponent);
        }
        // Layouts with no binding class yield null, including id 0 returned by getLayoutId for an
        // unknown tag, so the caller can treat the view as unbound.
        return null;
    }

    /**
     * No layout here is mapped across several root views, so this overload returns null for every
     * id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Turns the tag stored on a layout's root view into that layout's resource id, which is the
     * value getDataBinder switches on.
     */
    int getLayoutId(String tag) {
        // A view without a tag has no binding; 0 is the not-found result both here and at the end.
        if (tag == null) {
            return 0;
        }
        // Switching on String.hashCode keeps the lookup to one int switch. Each case then confirms
        // with equals, because two different tags can share a hash. A mismatch breaks out to
        // return 0 instead of a wrong layout.
        final int code = tag.hashCode();
        switch(code) {
            case -2057306516: {
                // For example, "layout/dialog_update_0" lands in this case by its hash and passes
                // equals, giving R.layout.dialog_update. Another string with the same hash would
                // fail equals and fall through to 0.
                if(tag.equals("layout/dialog_update_0")) {
                    return com.lm.zk.R.layout.dialog_update;
                }
                break;
            }
            case -1890170215: {
                if(tag.equals("layout/item_layout_survey_0")) {
                    return com.lm.zk.R.layout.item_layout_survey;
                }
                break;
            }
            case -1545131899: {
                if(tag.equals("layout/item_header_0")) {
                    return com.lm.zk.R.layout.item_header;
                }
                break;
            }
            case -664932962: {
                if(tag.equals("layout/item_layout_video_0")) {
                    return com.lm.zk.R.layout.item_layout_video;
                }
                break;
            }
            case -642923402: {
                if(tag.equals("layout/activity_duanzi_list_0")) {
                    return com.lm.zk.R.layout.activity_duanzi_list;
                }
                break;
            }
            case -621986095: {
                if(tag.equals("layout/activity_duanzi_main_0")) {
                    return com.lm.zk.R.layout.activity_duanzi_main;
                }
                break;
            }
            case -600875192: {
                if(tag.equals("layout/activity_details_0")) {
                    return com.lm.zk.R.layout.activity_details;
                }
                break;
            }
            case -422054350: {
                if(tag.equals("layout/activity_crosstalk_0")) {
                    return com.lm.zk.R.layout.activity_crosstalk;
                }
                break;
            }
            case -196506168: {
                if(tag.equals("layout/item_layout_acticle_0")) {
                    return com.lm.zk.R.layout.item_layout_acticle;
                }
                break;
            }
            case -16908687: {
                if(tag.equals("layout/item_layout_home_date_0")) {
                    return com.lm.zk.R.layout.item_layout_home_date;
                }
                break;
            }
            case 58639367: {
                if(tag.equals("layout/item_layout_home_func_0")) {
                    return com.lm.zk.R.layout.item_layout_home_func;
                }
                break;
            }
            case 402815770: {
                if(tag.equals("layout/activity_list_0")) {
                    return com.lm.zk.R.layout.activity_list;
                }
                break;
            }
            case 436941841: {
                if(tag.equals("layout/activity_more_0")) {
                    return com.lm.zk.R.layout.activity_more;
                }
                break;
            }
            case 448207590: {
                if(tag.equals("layout/activity_intercalate_0")) {
                    return com.lm.zk.R.layout.activity_intercalate;
                }
                break;
            }
            case 1041423401: {
                if(tag.equals("layout/activity_duanzi_0")) {
                    return com.lm.zk.R.layout.activity_duanzi;
                }
                break;
            }
            case 1150570614: {
                if(tag.equals("layout/activity_handle_main_0")) {
                    return com.lm.zk.R.layout.activity_handle_main;
                }
                break;
            }
            case 1538972332: {
                if(tag.equals("layout/item_layout_duanzi_0")) {
                    return com.lm.zk.R.layout.item_layout_duanzi;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return com.lm.zk.R.layout.activity_splash;
                }
                break;
            }
            case 1689267821: {
                if(tag.equals("layout/item_layout_info_0")) {
                    return com.lm.zk.R.layout.item_layout_info;
                }
                break;
            }
            case 1904740795: {
                if(tag.equals("layout/scaduale_dialog_0")) {
                    return com.lm.zk.R.layout.scaduale_dialog;
                }
                break;
            }
        }
        // Reached for any tag not in the list, so callers get 0 just as they do for null.
        return 0;
    }

    /**
     * Reverses the BR constants by using the id directly as an array index, so sKeys must list
     * names in the same order as BR's values; for example, id 4 (BR.info) gives "info".
     */
    String convertBrIdToString(int id) {
        // Negative ids, or ids past the end of the table such as 5, return null instead of
        // throwing ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The nested holder class is initialised on first use, which is the first convertBrIdToString
     * call, because the range check already reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Index i holds the name of the BR constant whose value is i, so a new variable must be
         * added at the matching position here and in BR together.
         */
        static String[] sKeys = new String[] {
            "_all"
            ,"Dialog"
            ,"data"
            ,"downloadProgress"
            ,"info"};
    }
}
