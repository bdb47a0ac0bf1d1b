package pt.alvoria.somossantander;

/**
 * Ids of the bindable properties. The bindings and view models raise and test these ids as plain
 * numbers, so each keeps the number the code uses; the names are those of the properties raised
 * with it (where one number serves several properties, the first; 127 is every binding's main
 * variable). Ids raised only by state classes or only tested in change handlers have no known
 * property name and are left out.
 */
public class BR {
  public static final int _all = 0;
  public static final int item = 3;
  public static final int model = 8;
  public static final int clickListener = 11;
  public static final int commercialDetailItem = 12;
  public static final int loading = 13;
  public static final int currentValue = 14;
  public static final int dateRangeText = 15;
  public static final int title = 16;
  public static final int emptyVisibility = 20;
  public static final int visibility = 23;
  public static final int event = 24;
  public static final int subtitle = 26;
  public static final int imageVisible = 29;
  public static final int file = 32;
  public static final int label = 43;
  public static final int videoVisible = 47;
  public static final int survey = 50;
  public static final int margin = 51;
  public static final int orientation = 52;
  public static final int firstItem = 53;
  public static final int secondItem = 54;
  public static final int scale = 55;
  public static final int valueLabel = 56;
  public static final int pieLabel = 57;
  public static final int contentVisibility = 62;
  public static final int progressVisibility = 64;
  public static final int name = 68;
  public static final int listener = 70;
  public static final int behealthyVisible = 71;
  public static final int lastValue = 72;
  public static final int value = 73;
  public static final int statusVisible = 74;
  public static final int progressColor = 75;
  public static final int maxValue = 76;
  public static final int position = 84;
  public static final int count = 86;
  public static final int splashVisible = 88;
  public static final int startMenuItem = 91;
  public static final int headerSubtitle = 92;
  public static final int iconRes = 95;
  public static final int imageUrl = 96;
  public static final int description = 97;
  public static final int tipTitle = 98;
  public static final int dialogVisible = 101;
  public static final int headerTitle = 102;
  public static final int topicImageUrl = 104;
  public static final int showTitle = 105;
  public static final int topicTitle = 106;
  public static final int topicSubtitle = 107;
  public static final int showSubtitle = 108;
  public static final int videoTitle = 118;
  public static final int video = 125;
  public static final int viewModel = 127;
}
