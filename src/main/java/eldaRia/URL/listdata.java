package eldaRia.URL;

import java.util.Vector;

public class listdata {


    public static Vector vURLTable = new Vector();
    public static Vector vAdultURLS = new Vector();
    public static Vector vAdultMOVIE = new Vector();

  static {
//--------------------------- Movies --------------------------------------------

    vAdultMOVIE.addElement( new String[] {"http://www.premiere.fr/ns_projection/ba/mov/pearl_harbor_teaser_vo_480_2.mov",     "pearlharbor"} );

    vAdultMOVIE.addElement( new String[] {"http://a292.g.akamaitech.net/d/292/2279/5d/1a1a1a1d517fb6e6144a80aee01241b72084e95887e95fc13160d035960874dc3daf1180f2/pearl_harbor_trailer_1_1500.mov",     "pearlharbor"} );

    vAdultMOVIE.addElement( new String[] {"http://www.premiere.fr/ns_projection/ba3/pearlharbor/mov/pearlharbor_ba2_vost_480.mov",     "pearlharbor"} );

    vAdultMOVIE.addElement( new String[] {"http://playlist.yahoo.com/quicktime/ph_fear_100.mov",     "pearlharbor"} );

    vAdultMOVIE.addElement( new String[] {"http://playlist.yahoo.com/quicktime/innocence-pearl-harbor_100.mov",     "pearlharbor"} );

    vAdultMOVIE.addElement( new String[] {"http://playlist.yahoo.com/quicktime/epic-b-pearl-harbor_100.mov",     "pearlharbor"} );

    vAdultMOVIE.addElement( new String[] {"http://playlist.yahoo.com/quicktime/generation-pearl-harbor_100.mov",     "pearlharbor"} );

    vAdultMOVIE.addElement( new String[] {"http://a336.g.akamai.net/5/336/51/d9cdb151c97911/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e81787e85abb28970c7aee1d91006dcf2ea0016ace33a5/tombraider_320.l.mov",     "tomb"} );

    vAdultMOVIE.addElement( new String[] {"http://a336.g.akamai.net/5/336/51/d9cdb151c97911/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e81787e85abb28970c7aee1d91006dcf2ea0016ace33a5/tomb_raider_trlr3_320.l.mov",     "tomb"} );

    vAdultMOVIE.addElement( new String[] {"http://a1776.g.akamai.net/5/1776/51/e5e1d354f48f16/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e81787e85abb28970c7aee1d91006dcf2ea0016ace33a5/tomb_raider_sb1_480.mov",     "tomb"} );

    vAdultMOVIE.addElement( new String[] {"http://a880.g.akamai.net/5/880/51/101e80ab28ae82/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e8178cfa63d93eb02384f01f93fb60bf2586f96dcc2d9bff5ed23a9ffe64d94bb423980b/thefastandthefurious_ISDN.mov",     "furious"} );

    vAdultMOVIE.addElement( new String[] {"http://a772.g.akamai.net/5/772/51/ceeb8d19f55d78/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e8178cfa63d93eb02384f01f93fb60bf2586f96dcc2d9bff5ed23a9ffe64d94bb423980b/fstfurious_trlr2_ISDN.mov",     "furious"} );

    vAdultMOVIE.addElement( new String[] {"http://www.whatisthematrix.com/content/html/trailer/mov/qt3.mov",     "matrix"} );

    vAdultMOVIE.addElement( new String[] {"http://www.whatisthematrix.com/dld/24matrix00.mov",     "matrix"} );

    vAdultMOVIE.addElement( new String[] {"http://qt.stream.aol.com/qt/moviefone/2000/s/scarymovie.mov",     "scary"} );

    vAdultMOVIE.addElement( new String[] {"http://a416.g.akamai.net/5/416/51/5c0fde56b94713/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e81784ed5fc02d8e0635a80b6cde57b623920871d63567/scarymovie2_T1.mov",     "scary"} );

    vAdultMOVIE.addElement( new String[] {"http://www.premiere.fr/ns_projection/ba3/scarymovie2/mov/scarymovie2_ba_vo_320.mov",     "scary"} );

    vAdultMOVIE.addElement( new String[] {"http://a772.g.akamai.net/5/772/51/d28bb4aa3df7a0/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e8177bed52b320970678e35685f860d237a2/shrek_T1.mov",     "shrek"} );

    vAdultMOVIE.addElement( new String[] {"http://a1232.g.akamai.net/5/1232/51/09c8a0d902f5e7/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e8177bed52b320970678e35685f860d237a2/shrek_tr_T1.mov",     "shrek"} );

    vAdultMOVIE.addElement( new String[] {"http://a288.g.akamai.net/5/288/51/4d62527a33a8fb/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e8177bed52b320970678e35685f860d237a2/shrek_scenes_T1.mov",     "shrek"} );

    vAdultMOVIE.addElement( new String[] {"http://qt.stream.aol.com/qt/moviefone/2000/g/gonein60sec.mov",     "60seconds"} );

    vAdultMOVIE.addElement( new String[] {"http://www.starwarz.com/tbone/movies/esb1.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://www.starwarz.com/tbone/movies/revenge.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://entertainment.simplenet.com/trailers/ReturnOfTheJediSpecialEdition.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://www.starwarz.com/tbone/movies/sw1.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://download.akamai.com/apple/menace00.mov" ,     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://download.akamai.com/apple/menace_480.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://www.apple.com/main/media/lucasfilm/commercials/240_qt3/amidala_240_qt3.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://www.apple.com/main/media/lucasfilm/commercials/240_qt3/qui-gon_240_qt3.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://www.apple.com/main/media/lucasfilm/commercials/240_qt3/anakin_240_qt3.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://www.apple.com/main/media/lucasfilm/commercials/240_qt3/shmi_240_qt3.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://www.apple.com/main/media/lucasfilm/commercials/240_qt3/maul_240_qt3.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://www.apple.com/main/media/tpm_15sec/jar-jar.15_240_qt3.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://www.apple.com/main/media/tpm_15sec/amidala.15_240_qt3.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://www.apple.com/main/media/tpm_15sec/obi-wan.15_240_qt3.mov",     "starwars"} );

    vAdultMOVIE.addElement( new String[] {"http://a1952.g.akamai.net/5/1952/51/ba288a7e89e31d/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e8178cfa63d93eb02384f01f93fb60bf2ca10e7bf453c52a9e1385f366/the_mummy_returns-480.k.mov",     "mummy"} );

    vAdultMOVIE.addElement( new String[] {"http://a1952.g.akamai.net/5/1952/51/ba288a7e89e31d/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e8178cfa63d93eb02384f01f93fb60bf2ca10e7bf453c52a9e1385f366/the_mummy_returns_trlr_480.mov",     "mummy"} );

    vAdultMOVIE.addElement( new String[] {"http://www.themummy.com/videos/the_past_w0001_hi.mov",     "mummy"} );
    vAdultMOVIE.addElement( new String[] {"http://www.themummy.com/videos/unleashed_hi.mov",     "mummy"} );

    vAdultMOVIE.addElement( new String[] {"http://a160.g.akamai.net/5/160/51/d639c35ed88273/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e8178cfa63d93eb02384f01f80ed52c42d90f15fbe2e97fc5b8d/americanpie2_ts_T1.mov",     "americanpie"} );
    vAdultMOVIE.addElement( new String[] {"http://a80.g.akamai.net/5/80/51/f05e16160c0b29/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e8178cfa63d93eb02384f01f80ed52c42d90f15fbe2e97fc5b8d/american_pie_2-tlr2_480.mov",     "americanpie"} );

    vAdultMOVIE.addElement( new String[] {"http://216.136.156.147/filmspeed/amerpie2_msn_100.asf",     "americanpie"} );

    vAdultMOVIE.addElement( new String[] {"http://a772.g.akamai.net/5/772/51/decb5240bd5c7c/1a1a1aaa2198c627970773d80669d84574a8d80d3cb12453c02589f25382f668c9329e0375e8178cfa63d93eb02384f01f80ed52c42d90f15fbe2e97fc/american_pie_T1.mov",     "americanpie"} );



//  Search keyword groups  -------------------------------------------------------------------------------------------------------

vURLTable.addElement( new String[] {"tomb"} );
vURLTable.addElement( new String[] {"furious"} );
vURLTable.addElement( new String[] {"matrix"} );
vURLTable.addElement( new String[] {"scary movie","scarymovie"} );
vURLTable.addElement( new String[] {"shrek"} );
vURLTable.addElement( new String[] {"60 seconds","60seconds"} );
vURLTable.addElement( new String[] {"star wars","starwars"} );
vURLTable.addElement( new String[] {"mummy"} );
vURLTable.addElement( new String[] {"american pie","americanpie"} );
vURLTable.addElement( new String[] {"pearl harbor","pearlharbor"} );

vURLTable.addElement( new String[] {"pee","wathersport","piss","squirt"} );
vURLTable.addElement( new String[] {"pregnant"} );
vURLTable.addElement( new String[] {"black","ebony","inretracial","interracial"} );
vURLTable.addElement( new String[] {"anal"} );
vURLTable.addElement( new String[] {"fetish","bizzare"} );

vURLTable.addElement( new String[] {"asian"} );
vURLTable.addElement( new String[] {"cum","facial","sperm"} );
vURLTable.addElement( new String[] {"pussy","orgasm","masterbation ","slut","clit"} );
vURLTable.addElement( new String[] {"lesbian"} );
vURLTable.addElement( new String[] {"gay","penis","trans","cook","shemale","boys"} );

vURLTable.addElement( new String[] {"pornstar","saint","jameson","sarah young","tyler","pamela"} );
vURLTable.addElement( new String[] {"mature","gran"} );
vURLTable.addElement( new String[] {"hardcore"} );
vURLTable.addElement( new String[] {"hentai"} );
vURLTable.addElement( new String[] {"blowjob","blow jobs","oral","suck"} );

vURLTable.addElement( new String[] {"dildo","toy"} );
vURLTable.addElement( new String[] {"licking"} );
vURLTable.addElement( new String[] {"lolita","young"} );
vURLTable.addElement( new String[] {"gangbang","rape"} );
vURLTable.addElement( new String[] {"couple"} );

vURLTable.addElement( new String[] {"orgy"} );
vURLTable.addElement( new String[] {"voyeur"} );
vURLTable.addElement( new String[] {"shower"} );
vURLTable.addElement( new String[] {"bondage"} );
vURLTable.addElement( new String[] {"teen","virgin"} );

vURLTable.addElement( new String[] {"fist"} );
vURLTable.addElement( new String[] {"latin"} );
vURLTable.addElement( new String[] {"foot"} );
vURLTable.addElement( new String[] {"blond"} );
vURLTable.addElement( new String[] {"bikini"} );

vURLTable.addElement( new String[] {"celeb","pinup"} );
vURLTable.addElement( new String[] {"tits","breast","boob"} );
vURLTable.addElement( new String[] {"model","nude","naked","erotic","penthouse","celeb"} );
vURLTable.addElement( new String[] {"ass","butt"} );
vURLTable.addElement( new String[] {"amateur"} );

vURLTable.addElement( new String[] {"babe","wet","horny","playboy","sexy"} );
vURLTable.addElement( new String[] {"girl"} );
vURLTable.addElement( new String[] {"sex","porn","adult","xxx","fuck"} );


// Adult URLs by keyword  -------------------------------------------------------------------------------------------------------
vAdultURLS.addElement(new String[]{"http://www.teenagetransvestites.com/luv2pee/blonde1013.html", "pee"});
vAdultURLS.addElement(new String[]{"http://www.teenagetransvestites.com/pissing/toilet1007.html", "pee"});
vAdultURLS.addElement(new String[]{"http://www.teenagetransvestites.com/peepee/wet_panties1013.html", "pee"});
vAdultURLS.addElement(new String[]{"http://www.teenagetransvestites.com/peepee/nightclub/toilet1003.html", "pee"});
vAdultURLS.addElement(new String[]{"http://www.eroticlive.nl/galleries/latex/c6.html", "pee"});
vAdultURLS.addElement(new String[]{"http://www.pornrulez.net/gallery/blonde.htm", "pee"});
vAdultURLS.addElement(new String[]{"http://www.teenxseries.com/galleries/0527/0527/0527l331.html", "pee"});
vAdultURLS.addElement(new String[]{"http://all-pissing-porn.com/candyb2.html", "pee"});
vAdultURLS.addElement(new String[]{"http://www.teenagetransvestites.com/peeing/blondes/outdoors1008.html", "pee"});
vAdultURLS.addElement(new String[]{"http://premium-pee.com/tgp/0411679/peeinggirl152.html", "pee"});
vAdultURLS.addElement(new String[]{"http://bangteens.com/tgp/swb/", "pee"});
vAdultURLS.addElement(new String[]{"http://www.cumburper.com/ppc02.htm", "pee"});
vAdultURLS.addElement(new String[]{"http://www.cumburper.com/ppb02.htm", "pee"});
vAdultURLS.addElement(new String[]{"http://www.globalkink.com/pee/101/tg-13.html", "pee"});
vAdultURLS.addElement(new String[]{"http://www.42adult.com/42pic/1-18/4217.htm", "pee"});
vAdultURLS.addElement(new String[]{"http://www.cumburper.com/ppa02.htm", "pee"});
vAdultURLS.addElement(new String[]{"http://www.thefetishpit.com/post/pit31_23.htm", "pee"});
vAdultURLS.addElement(new String[]{"http://www.thefetishpit.com/post/pit31_23.htm", "pee"});
vAdultURLS.addElement(new String[]{"http://pissingphoto.com/galleries/cheerl/tg5.html", "pee"});


vAdultURLS.addElement(new String[]{"http://www.pussylipz.com/pics/fetish2/index20.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.sex-marks.com/g/preggo/cl.htm", "pregnant"});
vAdultURLS.addElement(new String[]{"http://home3.example/ani1784.html", "pee"});
vAdultURLS.addElement(new String[]{"http://www.piss-girls.com/0329/page32.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.peeing-pussies.com/caught-peeing/wet1013.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.babegarden.com/expectingbetty/tgp/begin.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.pussysmother.com/may14/index6.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.spermsporn.com/preggos/pregnant_pussy2.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.pussysmother.com/may14/index20.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.adultactive.com/01/fetish/012801/", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.sexykiwi.com/busty/prec2/", "pregnant"});


vAdultURLS.addElement(new String[]{"http://www.sexykiwi.com/pegcash/destiny1Y/", "black"});
vAdultURLS.addElement(new String[]{"http://www.123pregnant.com/pregnants/preg35/htmyy38.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.pornn-palace.com/free-pornn/pornn164ebony.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.pornn-palace.com/pussy/pornn44ebony.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.pornn-palace.com/pussy/jun14ebony.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.best-celebs.com/centerfolds/stephanie/index.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.amsterdamned.com/20010604/ebonydildo34.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.sexx3.com/post/x05/index31.htm", "black"});
vAdultURLS.addElement(new String[]{"http://www.tgp100.com/pop/sierra/", "black"});
vAdultURLS.addElement(new String[]{"http://www.tgp100.com/pop/precious/", "black"});
vAdultURLS.addElement(new String[]{"http://www.pornn-palace.com/pussy/sex134ebony.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.pornn-palace.com/pussy/sex64ebony.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.bestsexypics.com/tgp/nicole2/index.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.pornn-palace.com/pussy/sex14ebony.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.pornn-palace.com/sub/d264ebony.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.freepornonly.com/post/sa-prec/", "black"});
vAdultURLS.addElement(new String[]{"http://www.tenns.com/thick-chicks/ass1013.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.69x69.com/trans/tranny/tr0311/000.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.tenns.com/thick-sistas/ass/ass1013.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.18cunt.com/gal/18blk02/ltm.htm", "black"});
vAdultURLS.addElement(new String[]{"http://www.interracial-action.com/tgp/blacks_on_blondes/2506/index2.htm", "black"});
vAdultURLS.addElement(new String[]{"http://www.hotshotz.net/aquaman/ebony1/gallery1a3.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.thumbbase.net/galleries/pregnant/3/preggo1a3.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.thumbbase.net/galleries/pregnant/2/preggo1a3.html", "pregnant"});

vAdultURLS.addElement(new String[]{"http://www.tgpnow.com/t117h/index495.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.interracialfreepics.com/freepics0616/interracial_gallery.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.interracialfreepics.com/freepics0609/interracial_gallery.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.tgp-gallery.com/tgp/tatiana/index.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.tgpnow.com/t123i/index495.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.toiletspy.com/an04/lib.htm", "anal"});


vAdultURLS.addElement(new String[]{"http://www.tgp-gallery.com/tgp/carrie/index.html", "anal"});
vAdultURLS.addElement(new String[]{"http://www.toiletspy.com/an02/lib.htm", "anal"});
vAdultURLS.addElement(new String[]{"http://www.powergirlz.com/galleries/b_gal_0051.htm", "anal"});
vAdultURLS.addElement(new String[]{"http://www.thumbbase.com/galleries/pregnant/20/preggo1a3.html", "pee"});
vAdultURLS.addElement(new String[]{"http://www.toiletspy.com/an01/lib.htm", "anal"});

vAdultURLS.addElement(new String[]{"http://www.thumbbase.com/galleries/pregnant/16/pregnant1a3.html", "pregnant"});
vAdultURLS.addElement(new String[]{"http://www.thumbbase.com/galleries/pregnant/12/preggo1a3.html", "pee"});
vAdultURLS.addElement(new String[]{"http://www.amateurshomepage.com/promo/0618/0001.htm", "anal"});
vAdultURLS.addElement(new String[]{"http://home8.example/filesanal/o151526anal.htm", "anal"});
vAdultURLS.addElement(new String[]{"http://home8.example/filesanal/o141526anal.htm", "anal"});
vAdultURLS.addElement(new String[]{"http://xxxbabesex.com/hardcore/bluesex/014.html", "anal"});

vAdultURLS.addElement(new String[]{"http://www.thepornhost.com/freeporn/mya/pg19r.htm", "anal"});

vAdultURLS.addElement(new String[]{"http://www.oral-sex-teens.net/tgp/anal14613.htm", "anal"});

vAdultURLS.addElement(new String[]{"http://home4.example/ass/vs48ab6.htm", "anal"});
vAdultURLS.addElement(new String[]{"http://www.sweetblowjobs.com/galleries/anald1/", "anal"});
vAdultURLS.addElement(new String[]{"http://www.freepornonly.com/post/pc-carrie2/", "anal"});
vAdultURLS.addElement(new String[]{"http://www.eighteensex.org/may/galleries/teenasexcc19.htm", "anal"});
vAdultURLS.addElement(new String[]{"http://100freesex.com/hc6/thumbs012.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.analdestruction.com/gallerye12.htm", "anal"});
vAdultURLS.addElement(new String[]{"http://www.cumplex.com/inmyass/index2.html", "anal"});
vAdultURLS.addElement(new String[]{"http://www.eighteensex.org/june/galleries/teenbporncc10.htm", "anal"});
vAdultURLS.addElement(new String[]{"http://www.sextoy-x.com/66/othin.html", "anal"});
vAdultURLS.addElement(new String[]{"http://www.assholez.com/free_hardcore/09_anal_fucking/gallery11.html", "anal"});
vAdultURLS.addElement(new String[]{"http://www.dirtytgp.com/dogfart/hard.html", "anal"});
vAdultURLS.addElement(new String[]{"http://www.xamlet.com/gallery/hardsex4/bizlibdp.htm", "anal"});


vAdultURLS.addElement(new String[]{"http://www.assholez.com/fuck/bottle_fucking/pics11.html", "fetish"});
vAdultURLS.addElement(new String[]{"http://home1.example/anal/blonde/assprobe1.htm", "anal"});
vAdultURLS.addElement(new String[]{"http://pussylipz.com/pics/smother9/index20.html", "anal"});
vAdultURLS.addElement(new String[]{"http://hose-hounds.com/anal/destruction2/8.html", "anal"});
vAdultURLS.addElement(new String[]{"http://www.spankyourman.com/TGP/tgp5.html", "fetish"});
vAdultURLS.addElement(new String[]{"http://www.myxxxserver.com/4497/smokinghouse/903/", "fetish"});
vAdultURLS.addElement(new String[]{"http://www.upskirtheaven.com/camsTGP/", "fetish"});
vAdultURLS.addElement(new String[]{"http://www.nylons.net/classynylons/classynyl252.htm", "fetish"});
vAdultURLS.addElement(new String[]{"http://www.myxxxserver.com/4497/smokinghouse/911/", "anal"});
vAdultURLS.addElement(new String[]{"http://www6.smutserver.com/bizarre/weird/fist/fiq.htm", "fetish"});
vAdultURLS.addElement(new String[]{"http://www.xxxcontentxxx.com/slowsloppysex/secure/galleries/friday/gallery1.html", "fetish"});


vAdultURLS.addElement(new String[]{"http://www.tgp100.com/pop/ming/", "asian"});
vAdultURLS.addElement(new String[]{"http://www.tgp-gallery.com/post/comp3P/index.html", "asian"});
vAdultURLS.addElement(new String[]{"http://www.bizarre-house.com/paradise/analsex/id201.html", "fetish"});
vAdultURLS.addElement(new String[]{"http://www3.freesexserver.com/teens/thunderdome/nyw/copjessica/gal100.htm", "fetish"});
vAdultURLS.addElement(new String[]{"http://www.tgp-gallery.com/tgp/katlyn/index.html", "cum"});
vAdultURLS.addElement(new String[]{"http://www.livepussyshots.com/tgp/amfacials/21/clean.html", "asian"});
vAdultURLS.addElement(new String[]{"http://www.abbeysasspics.com/images/", "asian"});
vAdultURLS.addElement(new String[]{"http://www.freeteenporn4u.com/af/jun203/pics04.htm", "cum"});
vAdultURLS.addElement(new String[]{"http://www.freeteenporn4u.com/af/may181/pics04.htm", "cum"});
vAdultURLS.addElement(new String[]{"http://www.filthyfucker.com/galleries/bob/cumshots/a323/clean.html", "cum"});
vAdultURLS.addElement(new String[]{"http://www.realhotamateurs.com/tgp/facials11june129.html", "cum"});
vAdultURLS.addElement(new String[]{"http://home5.example/index.htm", "cum"});
vAdultURLS.addElement(new String[]{"http://www.freeteenporn4u.com/af/may177/pics04.htm", "cum"});
vAdultURLS.addElement(new String[]{"http://www.ambersfreesex.com/0f4woea/cu8-qvb403k.htm", "cum"});
vAdultURLS.addElement(new String[]{"http://www.ambersfreesex.com/o830y19/cu10-22z4u5k.htm", "cum"});
vAdultURLS.addElement(new String[]{"http://www.thumbbase.com/galleries/ebony/4/gallery1a3.html", "black"});
vAdultURLS.addElement(new String[]{"http://home2.example/members/blowjob/", "cum"});
vAdultURLS.addElement(new String[]{"http://www.sextoy-x.com/81/amatsbunget.html", "cum"});
vAdultURLS.addElement(new String[]{"http://www.tgp-gallery.com/tgp/mandy/index.html", "cum"});
vAdultURLS.addElement(new String[]{"http://www.hotwetcumshots.com/tgp/hardcore/cums1563.htm", "cum"});
vAdultURLS.addElement(new String[]{"http://home10.example/index1.html", "cum"});
vAdultURLS.addElement(new String[]{"http://www.thumbbase.com/galleries/ebony/2/gallery1a3.html", "black"});
vAdultURLS.addElement(new String[]{"http://www.tgp-gallery.com/tgp/kristen/index.html", "cum"});
vAdultURLS.addElement(new String[]{"http://www.tgp-gallery.com/tgp/laura2/index.html", "cum"});
vAdultURLS.addElement(new String[]{"http://www.tgp-gallery.com/tgp/dawn/index.html", "cum"});
vAdultURLS.addElement(new String[]{"http://www.babegarden.com/gangfuck/tgp/", "cum"});
vAdultURLS.addElement(new String[]{"http://www.freepornonly.com/gallery/vega/", "cum"});

vAdultURLS.addElement(new String[]{"http://www.salsagear.com/final/grope0/1.htm", "black"});

vAdultURLS.addElement(new String[]{"http://home6.example/1201_1.htm", "pussy"});
vAdultURLS.addElement(new String[]{"http://www.ambersfreesex.com/85m8v6u/cu4-2wb8097.htm", "pussy"});
vAdultURLS.addElement(new String[]{"http://www.anal-whore.com/debbi/debbi.html", "pussy"});
vAdultURLS.addElement(new String[]{"http://www.amateurland.net/free/realsex/ria-libraryofthumbs.htm", "cum"});
vAdultURLS.addElement(new String[]{"http://www.freesexpictures4u.com/free/holly/108.html", "cum"});
vAdultURLS.addElement(new String[]{"http://www.pornobreak.com/close0900/close04.html", "pussy"});
vAdultURLS.addElement(new String[]{"http://www.pornobreak.com/close0900/close5.html", "pussy"});
vAdultURLS.addElement(new String[]{"http://www.pornobreak.com/close0900/index.html", "pussy"});
vAdultURLS.addElement(new String[]{"http://www.pornobreak.com/close0900/close02.html", "pussy"});
vAdultURLS.addElement(new String[]{"http://home2.example/members/pussy/", "pussy"});
vAdultURLS.addElement(new String[]{"http://www.freepornonly.com/gallery/angelaleslie/", "pussy"});
vAdultURLS.addElement(new String[]{"http://www.bestsexypics.com/tgp/sol/index.html", "pussy"});

vAdultURLS.addElement(new String[]{"http://www.freepornonly.com/gallery/toriautumn/", "pussy"});



vAdultURLS.addElement(new String[]{"http://xxxbabesex.com/lesbians/honey/014.html", "lesbian"});
vAdultURLS.addElement(new String[]{"http://www.sexx3.com/post/x04/index31.htm", "lesbian"});
vAdultURLS.addElement(new String[]{"http://www.tgp100.com/socal/tub/", "lesbian"});
vAdultURLS.addElement(new String[]{"http://www.fabulousporn.com/les/0601/18b06/index.htm", "lesbian"});
vAdultURLS.addElement(new String[]{"http://www.watch-porn.com/6/29/index.html", "lesbian"});

vAdultURLS.addElement(new String[]{"http://www.watch-porn.com/6/16/index.html", "pussy"});
vAdultURLS.addElement(new String[]{"http://xxxbabesex.com/lesbians/angie/014.html", "lesbian"});
vAdultURLS.addElement(new String[]{"http://silicone-valley.porncity.net/876/apanty/snake.html", "fetish"});
vAdultURLS.addElement(new String[]{"http://www.watch-porn.com/6/18/index.html", "lesbian"});
vAdultURLS.addElement(new String[]{"http://www.watch-porn.com/6/24/index.html", "lesbian"});
vAdultURLS.addElement(new String[]{"http://www.mrvtg.com/teens/ls/006/easy.htm", "lesbian"});

vAdultURLS.addElement(new String[]{"http://www.adultecstasy.com/post2/044/", "lesbian"});
vAdultURLS.addElement(new String[]{"http://www.tgp100.com/socal/katie/", "lesbian"});



vAdultURLS.addElement(new String[]{"http://www.animenaked.com/butts/jadabed/", "teen"});
vAdultURLS.addElement(new String[]{"http://home7.example/gallery07t/mac.htm", "pussy"});
vAdultURLS.addElement(new String[]{"http://www.hardcorestrip.com/tgp/022501_al4a.asp", "teen"});
vAdultURLS.addElement(new String[]{"http://home9.example/porn08.htm", "teen"});
vAdultURLS.addElement(new String[]{"http://agent.xxxsex4u.com/gallery.html", "teen"});
vAdultURLS.addElement(new String[]{"http://noffe.com/tgp/1202_ba_2/", "teen"});
vAdultURLS.addElement(new String[]{"http://www.mysterymachine.com/adultplayground/members/pics/euro/", "teen"});
vAdultURLS.addElement(new String[]{"http://www.mysterymachine.com/adultplayground/members/pics/lesbians/", "lesbian"});
vAdultURLS.addElement(new String[]{"http://www.mysterymachine.com/adultplayground/members/pics/blondes/", "teen"});
vAdultURLS.addElement(new String[]{"http://www.mysterymachine.com/adultplayground/members/pics/moreles/", "lesbian"});
vAdultURLS.addElement(new String[]{"http://noffe.com/tgp/1202_ba_1/", "teen"});
vAdultURLS.addElement(new String[]{"http://www.smutserver.com/default.html", "teen"});
vAdultURLS.addElement(new String[]{"http://www.stuffedsluts.com/lgim/", "teen"});
vAdultURLS.addElement(new String[]{"http://home11.example/gallery01.html", "lesbian"});

vAdultURLS.addElement(new String[]{"http://silicone-valley.porncity.net/1485/1205/libra.html", "cum"});
vAdultURLS.addElement(new String[]{"http://www.tittyfuckin.com/lesbian/lesbianhand3.html", "teen"});

    }
}
