/*
 * Holds the game's graphics and fonts in public static fields so any class can read them once
 * loading has run. Four texture atlases and a UI skin are created lazily: each getter parses its
 * file on first call and caches the result in its field. loadAll first disposes and clears the
 * cached atlases, skin and fonts. It then fills the texture regions from one atlas, creates three
 * fonts and builds the animations through AnimationCreator from three of the atlases. Reloading
 * works because clearing the cache makes every getter read its file again.
 */
package com.ralmeria.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.ralmeria.mtx.AnimationCreator;

/**
 * Every member is static, so one shared set of assets exists per class loader. The public fields
 * stay null until the load method that assigns them has run, and any caller may also overwrite
 * them.
 */
public class Assets {


    //Textfile files for loading assets
    private static final String FILE_IMAGE_ATLAS = "data/imageatlas.txt";
    /**
     * Each path is resolved with Gdx.files.internal, so it is relative to the application's
     * internal asset directory, not the working directory.
     */
    private static final String FILE_IMAGE_ATLAS_1 = "data/imageatlas_1.txt";
    private static final String FILE_IMAGE_ATLAS_3 = "data/imageatlas_3.txt";
    private static final String FILE_IMAGE_ATLAS_4 = "data/imageatlas_4.txt";
    private static final String FILE_UI_SKIN = "skin/uiskin.json";

    /**
     * These fields are both public and the cache behind the lazy getters. Reading a field directly
     * before its getter has run, or after relaseResources, yields null, while the getter would
     * load the file.
     */
    public static TextureAtlas imageAtlas;
    public static TextureAtlas imageAtlas_1;
    public static TextureAtlas imageAtlas_3;
    public static TextureAtlas imageAtlas_4;
    /**
     * Only getSkin assigns this field. loadAll disposes and clears it but does not load it again,
     * so a new skin is created on the next getSkin call.
     */
    public static Skin skin;


    //Fonts declarations
    public static BitmapFont font3_1;
    /**
     * loadFonts gives these three fonts the same glyph files, but each is a separate instance.
     */
    public static BitmapFont font3_2;
    public static BitmapFont font3_3;

    //Animation declarations
    public static Animation anim_vacia;
    public static Animation anim_mira;
    public static Animation anim_recarga;
    public static Animation anim_caja;
    public static Animation anim_paloma;
    public static Animation anim_paloma2;
    public static Animation anim_paloma3;
    public static Animation anim_deespaldas;
    public static Animation anim_muerta;
    public static Animation anim_parado;
    public static Animation anim_tirador1;
    public static Animation anim_tirador2;
    public static Animation anim_tirador3;
    public static Animation anim_disparando1;
    public static Animation anim_disparando2;
    public static Animation anim_disparando3;
    public static Animation anim_disparando4;
    public static Animation anim_disparando5;
    public static Animation anim_disparando6;
    public static Animation anim_disparando7;
    public static Animation anim_disparando8;
    public static Animation anim_disparando9;
    public static Animation anim_disparando11;
    public static Animation anim_sentado;
    public static Animation anim_liebre;
    public static Animation anim_liebre_muerta;
    public static Animation anim_bebiendo;
    public static Animation anim_defrente;
    public static Animation anim_abatidadf;
    public static Animation anim_abatidade;
    public static Animation anim_abatidap3;
    public static Animation anim_muerta2;
    public static Animation anim_mira_rota;


    public static Animation anim_juancar1;
    public static Animation anim_juancar2;
    public static Animation anim_juancar3;
    public static Animation anim_juancar4;
    public static Animation anim_juancar5;
    public static Animation anim_juancar6;
    public static Animation anim_juancar7;
    public static Animation anim_juancar8;
    public static Animation anim_perdiz;
    public static Animation anim_perdiz_mu;
    public static Animation anim_perdiz_mu2;
    public static Animation anim_perdiz_subiendo;
    public static Animation anim_perdiz_cayendo;
    public static Animation anim_perdiz_volando;
    public static Animation anim_perdiz_saliendo;
    public static Animation anim_plumas;
    public static Animation anim_disparando10;
    public static Animation anim_muerta3;
    public static Animation anim_muerta4;


    //Textures declarations
    public static TextureRegion img_fondo;
    public static TextureRegion img_rastrojo;
    public static TextureRegion img_rastrojo2;
    public static TextureRegion img_raya_r;
    public static TextureRegion img_taco;
    public static TextureRegion img_linea;
    public static TextureRegion img_cartucho;
    public static TextureRegion img_zona;
    public static TextureRegion imgTest;
    public static TextureRegion img_negro;
    public static TextureRegion btn_derecha;
    public static TextureRegion btn_casilla;
    public static TextureRegion img_plomo;
    public static TextureRegion img_encina1;
    public static TextureRegion img_encina2;
    public static TextureRegion img_encina3;


    /**
     * Creates a new Texture on every call, with no caching. The fields and relaseResources never
     * see it, so the caller owns the returned texture and must dispose it.
     */
    public static Texture loadTexture (String file) {
        return new Texture(Gdx.files.internal(file));
    }


    /**
     * The first call parses the atlas file and loads its page textures. Later calls return the
     * same instance until relaseResources sets the field back to null. loadAll never calls this
     * getter, so this atlas loads only on demand.
     */
    public static TextureAtlas getAtlas(){
        // There is no synchronization. Two threads arriving here together could each create an
        // atlas, and libGDX textures must in any case be created on the rendering thread.
        if (imageAtlas == null){
            imageAtlas = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS));
        }
        return imageAtlas;
    }

    /**
     * This atlas supplies every region in loadImages and the first four animations in
     * loadAnimations, so it is loaded during the first of those to run.
     */
    public static TextureAtlas getAtlas_1(){
        if (imageAtlas_1 == null){
            imageAtlas_1 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_1));
        }
        return imageAtlas_1;
    }

    public static TextureAtlas getAtlas_3(){
        if (imageAtlas_3 == null){
            imageAtlas_3 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_3));
        }
        return imageAtlas_3;
    }

    public static TextureAtlas getAtlas_4(){
        if (imageAtlas_4 == null){
            imageAtlas_4 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_4));
        }
        return imageAtlas_4;
    }




    /**
     * Works like the atlas getters. The skin and its resources are built from the JSON file on
     * first use and cached until relaseResources clears the field.
     */
    public static Skin getSkin() {
        if (skin == null) {
            FileHandle skinFile = Gdx.files.internal(FILE_UI_SKIN);
            skin = new Skin(skinFile);
        }
        return skin;
    }


    /**
     * The release step must come first. Because it nulls the atlas fields, the getters called by
     * loadImages and loadAnimations read the files again instead of handing back disposed atlases.
     * Calling loadImages or loadAnimations alone reuses whatever atlases are cached.
     */
    public static void loadAll(){
        // Calling this on the very first load is harmless, because each dispose is guarded by a
        // null check.
        relaseResources();
        loadImages();
        loadFonts();
        loadAnimations();
    }

    /**
     * Setting these to null makes each lazy getter load its file again on the next call. Anything
     * still holding an old atlas, skin or font keeps that instance, now disposed; the reload does
     * not update it.
     */
    private static void relaseResources() {
            // Disposing an atlas frees its page textures. Until loadImages and loadAnimations
            // assign new values, every region and animation taken from it still points at freed
            // textures, and loadAll does that reassignment right after this call.
            if (skin != null) skin.dispose();
            if (imageAtlas != null) imageAtlas.dispose();
            if (imageAtlas_1 != null) imageAtlas_1.dispose();
            if (imageAtlas_3 != null) imageAtlas_3.dispose();
            if (imageAtlas_4 != null) imageAtlas_4.dispose();
            // The font fields are disposed but not set to null. Within loadAll that is enough,
            // because loadFonts assigns new instances next. A caller that releases without
            // reloading would be left with disposed fonts in these fields.
            if (font3_1 != null) font3_1.dispose();
            if (font3_2 != null) font3_2.dispose();
            if (font3_3 != null) font3_3.dispose();
            skin = null;
            imageAtlas = null;
            imageAtlas_1 = null;
            imageAtlas_3 = null;
            imageAtlas_4 = null;
    }




    /**
     * Each lookup uses TextureAtlas.findRegion, which returns null for a name the atlas does not
     * contain. A misspelled or missing region therefore leaves its field null instead of failing
     * here.
     */
    public static void loadImages(){

        // If atlas_1 is not yet cached, this first call loads it. The remaining lookups get the
        // cached instance.
        img_fondo = getAtlas_1().findRegion("img_fondo");
        img_rastrojo = getAtlas_1().findRegion("img_rastrojo");
        img_rastrojo2 = getAtlas_1().findRegion("img_rastrojo2");
        img_cartucho = getAtlas_1().findRegion("img_cartucho");
        img_taco = getAtlas_1().findRegion("img_taco");
        img_linea = getAtlas_1().findRegion("img_linea");
        img_raya_r = getAtlas_1().findRegion("img_raya_r");
        btn_derecha = getAtlas_1().findRegion("btn_derecha");
        btn_casilla = getAtlas_1().findRegion("btn_casilla");
        img_plomo = getAtlas_1().findRegion("img_plomo");
        img_zona = getAtlas_1().findRegion("img_zona");
        img_encina1 = getAtlas_1().findRegion("img_encina1");
        img_encina2 = getAtlas_1().findRegion("img_encina2");
        img_encina3 = getAtlas_1().findRegion("img_encina3");
        img_negro = getAtlas_1().findRegion("img_negro");


    }


    /**
     * Each constructor reads the .fnt file and loads its own copy of the PNG page. So the three
     * fonts can be scaled or coloured independently, at the cost of three textures. The false
     * argument means the glyphs are not flipped, which suits libGDX's default y-up coordinates.
     */
    public static void loadFonts() {
        font3_3 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font3_1 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font3_2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
    }


    /**
     * The animations are grouped by the atlas that holds their frames: atlas_1, then atlas_3, then
     * atlas_4, and finally one more from atlas_3. The order between groups does not matter,
     * because each getter loads its atlas when first needed.
     */
    public static void loadAnimations() {

            // With the rule noted further down, this two-frame box animation takes 2 × 0.3 = 0.6 s
            // per cycle. anim_mira_rota, four lines below, takes 8 × 0.1 = 0.8 s.
            anim_caja = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_caja",2,0.3f);
            anim_vacia = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_vacia",2,0.5f);
            anim_mira = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_mira",2,0.5f);
            anim_mira_rota = AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(), "anim_mira_rota",8,0.1f);
            // From here the frames come from atlas_3, which this call loads if it is not cached.
            // Per cycle, anim_paloma runs 11 × 0.1 = 1.1 s and anim_paloma2 runs 30 × 0.05 = 1.5
            // s.
            anim_paloma = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_paloma",11,0.1f);
            anim_paloma2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_paloma2",30,0.05f);
            anim_paloma3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_paloma3",23,0.05f);
            anim_deespaldas = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_deespaldas",12,0.08f);
            anim_defrente = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_defrente",11,0.08f);
            anim_muerta = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_muerta",5,0.08f);
            anim_muerta2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_muerta2",4,0.06f);
            anim_abatidadf = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_abatidadf",8,0.06f);
            anim_abatidap3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_abatidap3",5,0.06f);
            anim_abatidade = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_abatidade",11,0.06f);
            anim_parado = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_parado",27,0.2f);
            anim_tirador1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_tirador1",16,0.1f);
            anim_tirador2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_tirador2",16,0.07f);
            anim_tirador3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_tirador3",16,0.1f);
            anim_recarga = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_recarga",21,0.21f);
            anim_disparando1 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_disparando1",14,0.08f);
            anim_disparando2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_disparando2",12,0.08f);
            anim_disparando3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_disparando3",12,0.08f);
            anim_disparando4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_disparando4",12,0.08f);
            anim_disparando5 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_disparando5",14,0.08f);
            anim_disparando6 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_disparando6",14,0.08f);
            anim_disparando7 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_disparando7",20,0.08f);
            anim_disparando8 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_disparando8",16,0.08f);
            anim_disparando9 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_disparando9",14,0.08f);
            anim_disparando11= AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_disparando11",10,0.08f);
            anim_sentado = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_sentado",39,0.2f);
            anim_liebre = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_liebre",25,0.07f);
            anim_liebre_muerta = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_liebre_muerta",10,0.04f);
            // The integer is the frame count and the float is seconds per frame, so one cycle here
            // lasts 52 × 0.2 = 10.4 s, while anim_juancar2 lasts 18 × 0.02 = 0.36 s.
            anim_bebiendo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_bebiendo",52,0.2f);


            // The frames switch to atlas_4, which this line loads on first use. anim_juancar3 and
            // anim_juancar7 have only two frames each, alternating every 0.3 s and 0.2 s
            // respectively.
            anim_disparando10= AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_disparando10",14,0.08f);
            anim_juancar1= AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_juancar1",20,0.08f);
            anim_juancar2= AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_juancar2",18,0.02f);
            anim_juancar3= AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_juancar3",2,0.3f);
            anim_juancar4= AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_juancar4",14,0.08f);
            anim_juancar5= AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_juancar5",20,0.1f);
            anim_juancar6= AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_juancar6",18,0.02f);
            anim_juancar7= AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_juancar7",2,0.2f);
            anim_juancar8= AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_juancar8",14,0.08f);
            anim_muerta3 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_muerta3",5,0.06f);
            anim_muerta4 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_muerta4",5,0.06f);
            anim_perdiz = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_perdiz",20,0.09f);
            anim_perdiz_mu = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_perdiz_mu",11,0.06f);
            anim_perdiz_mu2 = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_perdiz_mu2",5,0.06f);
            anim_perdiz_subiendo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_perdiz_subiendo",16,0.06f);
            anim_perdiz_cayendo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_perdiz_cayendo",10,0.06f);
            anim_perdiz_volando = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_perdiz_volando",25,0.04f);
            anim_perdiz_saliendo = AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(), "anim_perdiz_saliendo",16,0.04f);

            // This animation reads atlas_3 again after the atlas_4 group. The atlas is already
            // cached from the calls above, so no file is reread. A cycle lasts 12 × 0.15 = 1.8 s.
            anim_plumas = AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(), "anim_plumas",12,0.15f);





    }




}
