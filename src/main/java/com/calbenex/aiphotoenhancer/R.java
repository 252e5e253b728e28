package com.calbenex.aiphotoenhancer;

public final class R {

    private R() {}

    public static final class array {
        // aapt resource value: 0x7f030000
        public static int preloaded_fonts = 2130903040;

        private array() {}
    }

    public static final class color {
        public static int accent = 2131099673;
        public static int background = 2131099678;
        public static int black = 2131099683;
        public static int error = 2131099754;
        public static int gradient_end = 2131099759;
        public static int gradient_start = 2131099760;
        public static int ic_launcher_background = 2131099852;
        public static int info = 2131099853;
        public static int on_background = 2131100682;
        public static int on_primary = 2131100683;
        public static int on_secondary = 2131100684;
        public static int on_surface = 2131100685;
        public static int outline = 2131100686;
        public static int primary = 2131100687;
        public static int primary_text = 2131100692;
        public static int primary_variant = 2131100697;
        public static int secondary = 2131100700;
        public static int secondary_text = 2131100701;
        public static int secondary_variant = 2131100706;
        public static int selected = 2131100707;
        public static int success = 2131100708;
        public static int surface = 2131100709;
        public static int surface_light = 2131100710;
        public static int tertiary_text = 2131100717;
        public static int text_hint = 2131100718;
        public static int text_primary = 2131100719;
        public static int text_secondary = 2131100720;
        public static int unselected = 2131100723;
        public static int warning = 2131100724;
        public static int white = 2131100725;

        private color() {}
    }

    public static final class dimen {
        public static int card_radius_large = 2131165266;
        public static int card_radius_medium = 2131165267;
        public static int card_radius_small = 2131165268;
        public static int color_button_large = 2131165273;
        public static int color_button_margin = 2131165274;
        public static int color_button_medium = 2131165275;
        public static int color_button_size = 2131165276;
        public static int color_button_small = 2131165277;
        public static int spacing_large = 2131166342;
        public static int spacing_medium = 2131166343;
        public static int spacing_small = 2131166344;
        public static int spacing_xsmall = 2131166345;
        public static int text_size_large = 2131166350;
        public static int text_size_medium = 2131166351;
        public static int text_size_small = 2131166352;
        public static int text_size_xsmall = 2131166353;

        private dimen() {}
    }

    public static final class drawable {
        public static int app_logo_aiphotoenhancer = 2131230840;
        public static int bg_bottom_sheet = 2131230843;
        public static int bg_card = 2131230844;
        public static int bg_color_button = 2131230845;
        public static int bg_dialog = 2131230846;
        public static int bg_filter_item = 2131230847;
        public static int ic_add_bg = 2131230940;
        public static int ic_align_center = 2131230941;
        public static int ic_align_left = 2131230942;
        public static int ic_align_right = 2131230943;
        public static int ic_arrow_back_white = 2131230945;
        public static int ic_auto_enhance = 2131230946;
        public static int ic_background = 2131230947;
        public static int ic_border = 2131230948;
        public static int ic_camera = 2131230955;
        public static int ic_close = 2131230958;
        public static int ic_color = 2131230959;
        public static int ic_color_palette = 2131230960;
        public static int ic_compare = 2131230961;
        public static int ic_contrast = 2131230962;
        public static int ic_crop = 2131230963;
        public static int ic_delete = 2131230964;
        public static int ic_drop = 2131230965;
        public static int ic_edit = 2131230966;
        public static int ic_effects = 2131230967;
        public static int ic_filter = 2131230970;
        public static int ic_filter_artistic = 2131230971;
        public static int ic_filter_bw = 2131230972;
        public static int ic_filter_cinematic = 2131230973;
        public static int ic_filter_cool = 2131230974;
        public static int ic_filter_cosmic = 2131230975;
        public static int ic_filter_dramatic = 2131230976;
        public static int ic_filter_dramatic_vignette = 2131230977;
        public static int ic_filter_dreamy = 2131230978;
        public static int ic_filter_golden = 2131230979;
        public static int ic_filter_hdr = 2131230980;
        public static int ic_filter_nature = 2131230981;
        public static int ic_filter_night = 2131230982;
        public static int ic_filter_portrait = 2131230983;
        public static int ic_filter_pro = 2131230984;
        public static int ic_filter_vibrant = 2131230985;
        public static int ic_filter_vintage = 2131230986;
        public static int ic_filter_vintage_film = 2131230987;
        public static int ic_filter_warm = 2131230988;
        public static int ic_font = 2131230989;
        public static int ic_gallery = 2131230990;
        public static int ic_gradient = 2131230991;
        public static int ic_launcher = 2131230993;
        public static int ic_launcher_background = 2131230994;
        public static int ic_launcher_foregroundx = 2131230995;
        public static int ic_launcher_magic = 2131230996;
        public static int ic_original = 2131231005;
        public static int ic_quick_text = 2131231006;
        public static int ic_remove_bg = 2131231007;
        public static int ic_reset = 2131231008;
        public static int ic_rotate = 2131231009;
        public static int ic_rotate_left = 2131231010;
        public static int ic_rotate_right = 2131231011;
        public static int ic_save = 2131231012;
        public static int ic_shadow = 2131231014;
        public static int ic_share = 2131231015;
        public static int ic_sun = 2131231016;
        public static int ic_text_format = 2131231017;
        public static int ic_transparent = 2131231018;
        public static int ic_tune = 2131231019;
        public static int ic_upscale = 2131231020;
        public static int ic_web = 2131231021;
        public static int main_background = 2131231035;
        public static int shape_glow = 2131231097;
        public static int style_comic = 2131231098;
        public static int style_cubism = 2131231099;
        public static int style_glitch = 2131231100;
        public static int style_hdr = 2131231101;
        public static int style_mosaic = 2131231102;
        public static int style_neon = 2131231103;
        public static int style_noir = 2131231104;
        public static int style_oil_painting = 2131231105;
        public static int style_pastel = 2131231106;
        public static int style_pixel_art = 2131231107;
        public static int style_pop_art = 2131231108;
        public static int style_sketch = 2131231109;
        public static int style_starry_night = 2131231110;
        public static int style_sunset = 2131231111;
        public static int style_thermal = 2131231112;
        public static int style_vintage = 2131231113;
        public static int style_watercolor = 2131231114;
        public static int style_wave = 2131231115;

        private drawable() {}
    }

    public static final class id {
        public static int ad_container = 2131296328;
        public static int btnAddBg = 2131296375;
        public static int btnAdjust = 2131296376;
        public static int btnAlignCenter = 2131296377;
        public static int btnAlignLeft = 2131296378;
        public static int btnAlignRight = 2131296379;
        public static int btnApply = 2131296380;
        public static int btnApplyFilter = 2131296381;
        public static int btnAutoEnhance = 2131296382;
        public static int btnBack = 2131296383;
        public static int btnBackground = 2131296384;
        public static int btnBorder = 2131296385;
        public static int btnCamera = 2131296386;
        public static int btnCancel = 2131296387;
        public static int btnCloseTextControls = 2131296388;
        public static int btnColorCorrect = 2131296389;
        public static int btnCompare = 2131296390;
        public static int btnDashedBorder = 2131296391;
        public static int btnDelete = 2131296392;
        public static int btnDeleteText = 2131296393;
        public static int btnDottedBorder = 2131296394;
        public static int btnDoubleBorder = 2131296395;
        public static int btnEditText = 2131296396;
        public static int btnFontStyle = 2131296397;
        public static int btnGallery = 2131296398;
        public static int btnGradientBg = 2131296399;
        public static int btnImageBg = 2131296400;
        public static int btnInsert = 2131296401;
        public static int btnOnline = 2131296402;
        public static int btnPatternBg = 2131296403;
        public static int btnQuickText = 2131296404;
        public static int btnRemoveBackground = 2131296405;
        public static int btnRemoveBg = 2131296406;
        public static int btnRemoveBg2 = 2131296407;
        public static int btnRemoveBgCorrect = 2131296408;
        public static int btnRemoveBorder = 2131296409;
        public static int btnRemoveShadow = 2131296410;
        public static int btnReset = 2131296411;
        public static int btnRotateLeft = 2131296412;
        public static int btnRotateRight = 2131296413;
        public static int btnSave = 2131296414;
        public static int btnShadow = 2131296415;
        public static int btnSolidBorder = 2131296416;
        public static int btnTransparentBg = 2131296417;
        public static int btnUpscale = 2131296418;
        public static int cardOptions = 2131296424;
        public static int cardTextControls = 2131296425;
        public static int cbIndependentCorners = 2131296427;
        public static int cbRoundedCorners = 2131296428;
        public static int colorGrid = 2131296447;
        public static int controlsArea = 2131296466;
        public static int controlsAreaTop = 2131296467;
        public static int dragHandle = 2131296503;
        public static int eraserCanvasView = 2131296525;
        public static int eraserCanvasViewx = 2131296526;
        public static int etText = 2131296528;
        public static int guideline = 2131296573;
        public static int icContrast = 2131296670;
        public static int icSaturation = 2131296671;
        public static int icSun = 2131296672;
        public static int imageFrame = 2131296680;
        public static int ivFilterIcon = 2131296712;
        public static int ivImage = 2131296713;
        public static int ivLogo = 2131296714;
        public static int ivPreview = 2131296715;
        public static int ivStylePreview = 2131296716;
        public static int layoutColorPalette = 2131296723;
        public static int layoutTextControls = 2131296726;
        public static int particleView = 2131296848;
        public static int progressBar = 2131296859;
        public static int quickActions = 2131296862;
        public static int recyclerViewFilters = 2131296866;
        public static int rvStyles = 2131296878;
        public static int sbBrushSize = 2131296882;
        public static int sliderBorderRadius = 2131296915;
        public static int sliderBrightness = 2131296916;
        public static int sliderContrast = 2131296917;
        public static int sliderCornerRadius = 2131296918;
        public static int sliderDx = 2131296919;
        public static int sliderDy = 2131296920;
        public static int sliderOpacity = 2131296921;
        public static int sliderPadding = 2131296922;
        public static int sliderResuis = 2131296923;
        public static int sliderSaturation = 2131296924;
        public static int sliderTextSize = 2131296925;
        public static int sliderWidth = 2131296926;
        public static int spAlignment = 2131296932;
        public static int spFontFamily = 2131296933;
        public static int spFontStyle = 2131296934;
        public static int toolbarBottom = 2131297001;
        public static int topBar = 2131297003;
        public static int tvCompare = 2131297027;
        public static int tvFilterName = 2131297028;
        public static int tvModeIndicator = 2131297029;
        public static int tvOpacity = 2131297030;
        public static int tvRotation = 2131297031;
        public static int tvStyleName = 2131297032;
        public static int tvTagline = 2131297033;
        public static int tvTextSize = 2131297034;
        public static int tvTitle = 2131297035;
        public static int vGlow = 2131297042;
        public static int view = 2131297045;

        private id() {}
    }

    public static final class layout {
        public static int activity_edit_image = 2131492892;
        public static int activity_main = 2131492894;
        public static int dialog_background_settings = 2131492911;
        public static int dialog_border_settings = 2131492912;
        public static int dialog_shadow_settings = 2131492913;
        public static int dialog_text_editor = 2131492914;
        public static int fragment_adjustments = 2131492915;
        public static int fragment_filters = 2131492916;
        public static int item_filter = 2131492962;
        public static int item_style = 2131492963;
        public static int layout_text_controls = 2131492964;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;
        public static int ic_launcher_roundx = 2131623939;
        public static int ic_launcherx = 2131623940;

        private mipmap() {}
    }

    public static final class string {
        public static int add_background = 2131820572;
        public static int add_text = 2131820573;
        public static int adjust = 2131820574;
        public static int adjustments = 2131820575;
        public static int advanced = 2131820576;
        public static int ai_editor_features = 2131820577;
        public static int allow_permission_to_save_image_to_storage_to_use_full_features = 2131820578;
        public static int allow_the_camera_permission_to_use_this_ai_tool = 2131820579;
        public static int app_name = 2131820581;
        public static int app_tagline = 2131820582;
        public static int apply = 2131820584;
        public static int apply_filter = 2131820585;
        public static int auto = 2131820586;
        public static int auto_enhance = 2131820587;
        public static int back = 2131820588;
        public static int background_color = 2131820589;
        public static int background_sittings = 2131820590;
        public static int background_successfully_changed = 2131820591;
        public static int boarders = 2131820592;
        public static int boarders_color = 2131820593;
        public static int boarders_pattern = 2131820594;
        public static int boarders_settings = 2131820595;
        public static int borders_angel = 2131820596;
        public static int brightness = 2131820602;
        public static int camera_permission_has_been_successfully_granted = 2131820610;
        public static int cancel = 2131820611;
        public static int choose_a_picture_first = 2131820615;
        public static int choose_from_gallery = 2131820616;
        public static int click_on_the_image_to_insert_text = 2131820618;
        public static int color_correct = 2131820619;
        public static int colors = 2131820620;
        public static int colors_corrected = 2131820621;
        public static int compare = 2131820640;
        public static int contrast = 2131820641;
        public static int corner_radius = 2131820642;
        public static int correct = 2131820643;
        public static int delete_text = 2131820644;
        public static int done = 2131820645;
        public static int dots = 2131820646;
        public static int dotted = 2131820647;
        public static int doubles = 2131820648;
        public static int ears_bg = 2131820649;
        public static int edit_text = 2131820650;
        public static int enhancing_image = 2131820651;
        public static int enter_the_text_here = 2131820652;
        public static int error = 2131820653;
        public static int error_can_not_resolve_image = 2131820655;
        public static int error_opening_the_camera = 2131820657;
        public static int error_while_creating_the_image_file = 2131820658;
        public static int exposure = 2131820660;
        public static int fail_to_capture_the_image = 2131820663;
        public static int fail_to_save_the_image = 2131820664;
        public static int failed_to_load_image = 2131820665;
        public static int fill_background = 2131820666;
        public static int filter_bw = 2131820667;
        public static int filter_cinematic = 2131820668;
        public static int filter_cool = 2131820669;
        public static int filter_dramatic = 2131820670;
        public static int filter_vintage = 2131820671;
        public static int filter_warm = 2131820672;
        public static int filters = 2131820673;
        public static int font = 2131820674;
        public static int font_pattern = 2131820675;
        public static int hello_blank_fragment = 2131820676;
        public static int highlights = 2131820782;
        public static int hold_to_compare = 2131820789;
        public static int horizontal_displacement = 2131820790;
        public static int image = 2131820792;
        public static int image_has_been_back_to_original = 2131820793;
        public static int image_successfully_saved_to_your_gallery = 2131820794;
        public static int linked = 2131820796;
        public static int load_online_image = 2131820797;
        public static int manual_background_removing = 2131820815;
        public static int manual_editing_saved = 2131820816;
        public static int new_text = 2131820907;
        public static int no_background = 2131820908;
        public static int no_image_selected = 2131820909;
        public static int original_view = 2131820910;
        public static int pattern = 2131820916;
        public static int permission_to_save_image_to_storage_granted = 2131820917;
        public static int processing = 2131820918;
        public static int processing_just_wait = 2131820919;
        public static int remove_background = 2131820920;
        public static int remove_boarders = 2131820921;
        public static int remove_shadow = 2131820922;
        public static int remove_the_background_first = 2131820923;
        public static int reset = 2131820924;
        public static int rounded_corners = 2131820925;
        public static int saturation = 2131820926;
        public static int save = 2131820927;
        public static int save_manual_bacground_correction = 2131820928;
        public static int saving = 2131820929;
        public static int select_a_quick_text = 2131820934;
        public static int select_a_text_first_to_edit_it = 2131820935;
        public static int shadow = 2131820936;
        public static int shadow_color = 2131820937;
        public static int shadow_settings = 2131820938;
        public static int shadow_strength = 2131820939;
        public static int share = 2131820940;
        public static int sharpness = 2131820941;
        public static int some_permissions_required_to_use_full_features = 2131820944;
        public static int sorry_process_failed = 2131820945;
        public static int take_photo = 2131820947;
        public static int temperature = 2131820948;
        public static int text_alignment = 2131820949;
        public static int text_background = 2131820950;
        public static int text_color = 2131820951;
        public static int text_size = 2131820952;
        public static int the_power_of_ai_is_in_your_hands = 2131820953;
        public static int there_is_no_camera_application_in_tour_device = 2131820954;
        public static int there_is_no_image_to_process = 2131820955;
        public static int there_s_no_gallery_in_your_device = 2131820956;
        public static int this_feature_is_coming_soon = 2131820957;
        public static int transparency = 2131820958;
        public static int upscale = 2131820959;
        public static int vertical_displacement = 2131820960;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_AIPhotoEnhancer = 2131886157;
        public static int CardStyle = 2131886375;
        public static int CircleImage = 2131886379;
        public static int Theme_AIPhotoEnhancer = 2131886693;
        public static int Widget_AIPhotoEnhancer_Button = 2131886919;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int file_paths = 2132017154;
        public static int network_security_config = 2132017159;

        private xml() {}
    }
}
