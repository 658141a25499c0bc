/*
 * Translates a card's view id into the sound and image resources to use for that card.
 * getRiderCard switches over R.id.card_* values and fills a new DradaLiaActivity.Card with two raw
 * sound ids, nSeName and nSeChange, and one drawable id, nImgRscId. The class holds no state, so
 * calls can come in any order and each one returns its own Card. The caller decides when and how
 * those ids are played or shown; only the mapping from card id to resources lives here.
 */
package jp.com.DradaLia;

/**
 * A stateless lookup holder: an instance carries no fields, so sharing one instance gives the same
 * results as creating a new one for every call.
 */
public class RiderCard {
	/**
	 * Returns a Card whose three resource ids are chosen by nCardID. An id that matches no case
	 * yields a Card left exactly as its constructor made it.
	 */
	public DradaLiaActivity.Card getRiderCard(int nCardID){

		// A fresh Card is built on every call, so a caller that changes the returned object's
		// fields never affects later lookups for the same id.
		DradaLiaActivity.Card card = new DradaLiaActivity.Card();

		// Case labels must be distinct compile-time constants, so each R.id.card_* value can
		// appear only once and no two cards can share an id. The switch compiles only while the
		// generated R.id fields stay constant.
		switch (nCardID){	//カードIDに対応した情報を生成する。
		// Form ride and attack ride cards in this group set nSeName to R.raw.none and carry their
		// own sound in nSeChange. For example, card_formride021 gives none, se_formride_021_frame
		// and img_formride021.
		case R.id.card_formride021:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_formride_021_frame;
			card.nImgRscId = R.drawable.img_formride021;
			break;
		case R.id.card_atackride031:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_031_strikevent;
			card.nImgRscId = R.drawable.img_attackride03_5023;
			break;
		case R.id.card_atackride041:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_041_auto_vajin;
			card.nImgRscId = R.drawable.img_attackride041;
			break;
		case R.id.card_formride041:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_formride_041_axel;
			card.nImgRscId = R.drawable.img_formride041;
			break;
		case R.id.card_atackride051:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_051_metal;
			card.nImgRscId = R.drawable.img_attackride051;
			break;
		case R.id.card_atackride052:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_052_mach;
			card.nImgRscId = R.drawable.img_attackride052;
			break;
		case R.id.card_atackride061:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_061_ongekibourekka;
			card.nImgRscId = R.drawable.img_attackride06_5037;
			break;
		// Unlike its neighbours, this attack ride sets nSeName to se06a, which is the same first
		// sound that card_kamenride06 uses.
		case R.id.card_atackride062:
			card.nSeName = R.raw.se06a;
			card.nSeChange = R.raw.se_attackride_062_onibi;
			card.nImgRscId = R.drawable.img_attackride062;
			break;
		case R.id.card_atackride081:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_081_ore_sanjo;
			card.nImgRscId = R.drawable.img_attackride081;
			break;
		case R.id.card_atackride082:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_082_bokuni_turaretemiru;
			card.nImgRscId = R.drawable.img_attackride082;
			break;
		case R.id.card_atackride083:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_083_nakerude;
			card.nImgRscId = R.drawable.img_attackride083;
			break;
		case R.id.card_atackride084:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_084_kotaewa_kiitenai;
			card.nImgRscId = R.drawable.img_attackride084;
			break;
		// card_atackride085 likewise takes se08a, the first sound of card_kamenride08, instead of
		// R.raw.none.
		case R.id.card_atackride085:
			card.nSeName = R.raw.se08a;
			card.nSeChange = R.raw.se_attackride_085_tuppari;
			card.nImgRscId = R.drawable.img_attackride085;
			break;
		case R.id.card_formride092:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_formride_092_dogga;
			card.nImgRscId = R.drawable.img_formride092;
			break;
		case R.id.card_atackride071:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_071_clockup;
			card.nImgRscId = R.drawable.img_attackride071;
			break;
		case R.id.card_atackride101:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_101_blast;
			card.nImgRscId = R.drawable.img_attackride10_2004;
			break;
		case R.id.card_atackride102:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_102_slash;
			card.nImgRscId = R.drawable.img_attackride10_t017;
			break;
		case R.id.card_atackride103:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_103_illusion;
			card.nImgRscId = R.drawable.img_attackride10_illusion;
			break;
		case R.id.card_formride093:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_formride_093_basshaa;
			card.nImgRscId = R.drawable.img_formride093;
			break;
		// Cards 104, 105 and 106 all take se10a as nSeName, which is the same id that
		// card_kamenride10 and card_finalkamenatackformride use. Only their nSeChange and image
		// ids differ.
		case R.id.card_atackride104:
			card.nSeName = R.raw.se10a;
			card.nSeChange = R.raw.se_attackride_104_rekkadaizantou;
			card.nImgRscId = R.drawable.img_attackride104;
			break;
		case R.id.card_atackride105:
			card.nSeName = R.raw.se10a;
			card.nSeChange = R.raw.se_attackride_105_gaganoudewa;
			card.nImgRscId = R.drawable.img_attackride105;
			break;
		case R.id.card_atackride106:
			card.nSeName = R.raw.se10a;
			card.nSeChange = R.raw.se_attackride_106_invisible;
			card.nImgRscId = R.drawable.img_attackride106;
			break;
		case R.id.card_atackride108:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_108_gigant;
			card.nImgRscId = R.drawable.img_attackride108;
			break;
		case R.id.card_atackride109:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_attackride_109_sidebasshar;
			card.nImgRscId = R.drawable.img_attackride109;
			break;
		case R.id.card_formride091:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_formride_091_garuru;
			card.nImgRscId = R.drawable.img_formride091;
			break;
		case R.id.card_formride081:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_formride_081_deno_ax;
			card.nImgRscId = R.drawable.img_formride081;
			break;
		case R.id.card_formride022:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_formride_022_storm;
			card.nImgRscId = R.drawable.img_formride022;
			break;
		case R.id.card_formride013:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_formride_013_pegasus;
			card.nImgRscId = R.drawable.img_formride013;
			break;
		case R.id.card_formride012:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_formride_012_dragon;
			card.nImgRscId = R.drawable.img_formride012;
			break;
		case R.id.card_formride011:
			card.nSeName = R.raw.none;
			card.nSeChange = R.raw.se_formride_011_titan;
			card.nImgRscId = R.drawable.img_formride011;
			break;
		// card_kamenride11 through card_kamenride25 differ only in nSeName, which runs from se11a
		// to se25a. All of them share change_after as the second sound and R.drawable.riders as
		// the image.
		case R.id.card_kamenride11:
			card.nSeName = R.raw.se11a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride12:
			card.nSeName = R.raw.se12a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride13:
			card.nSeName = R.raw.se13a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride14:
			card.nSeName = R.raw.se14a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride15:
			card.nSeName = R.raw.se15a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride16:
			card.nSeName = R.raw.se16a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride17:
			card.nSeName = R.raw.se17a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride18:
			card.nSeName = R.raw.se18a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride19:
			card.nSeName = R.raw.se19a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride20:
			card.nSeName = R.raw.se20a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride21:
			card.nSeName = R.raw.se21a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride22:
			card.nSeName = R.raw.se22a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride23:
			card.nSeName = R.raw.se23a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride24:
			card.nSeName = R.raw.se24a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		case R.id.card_kamenride25:
			card.nSeName = R.raw.se25a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.riders;
			break;
		// card_kamenride26 takes se26b and an image named for a final attack ride, rather than
		// R.drawable.riders like the kamen ride cards above it.
		case R.id.card_kamenride26:
			card.nSeName = R.raw.se26b;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride26;
			break;
		// Final attack ride cards pair an seNNc sound with change_after. card_finalatackride16 is
		// the exception and uses se16a, the same id as card_kamenride16.
		case R.id.card_finalatackride10:
			card.nSeName = R.raw.se10c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride10;
			break;
		case R.id.card_finalatackride16:
			card.nSeName = R.raw.se16a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride16;
			break;
		// Cards kamenride01 to kamenride10 use an seNNa and seNNb pair that belongs to card NN,
		// rather than change_after. For example, card_kamenride10 gives se10a, then se10b, then
		// img_kamenride10.
		case R.id.card_kamenride10:
			card.nSeName = R.raw.se10a;
			card.nSeChange = R.raw.se10b;
			card.nImgRscId = R.drawable.img_kamenride10;
			break;
		// Each final attack ride NN here shares its two-digit sound number with kamen ride NN. For
		// example, card_finalatackride01 uses se01c, while card_kamenride01 uses se01a and then
		// se01b.
		case R.id.card_finalatackride01:
			card.nSeName = R.raw.se01c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride01;
			break;
		case R.id.card_kamenride01:
			card.nSeName = R.raw.se01a;
			card.nSeChange = R.raw.se01b;
			card.nImgRscId = R.drawable.img_kamenride01;
			break;
		case R.id.card_finalatackride02:
			card.nSeName = R.raw.se02c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride02;
			break;
		case R.id.card_kamenride02:
			card.nSeName = R.raw.se02a;
			card.nSeChange = R.raw.se02b;
			card.nImgRscId = R.drawable.img_kamenride02;
			break;
		case R.id.card_finalatackride03:
			card.nSeName = R.raw.se03c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride03;
			break;
		case R.id.card_kamenride03:
			card.nSeName = R.raw.se03a;
			card.nSeChange = R.raw.se03b;
			card.nImgRscId = R.drawable.img_kamenride03;
			break;
		case R.id.card_finalatackride04:
			card.nSeName = R.raw.se04c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride04;
			break;
		case R.id.card_kamenride04:
			card.nSeName = R.raw.se04a;
			card.nSeChange = R.raw.se04b;
			card.nImgRscId = R.drawable.img_kamenride04;
			break;
		case R.id.card_finalatackride05:
			card.nSeName = R.raw.se05c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride05;
			break;
		case R.id.card_kamenride05:
			card.nSeName = R.raw.se05a;
			card.nSeChange = R.raw.se05b;
			card.nImgRscId = R.drawable.img_kamenride05;
			break;
		case R.id.card_finalatackride06:
			card.nSeName = R.raw.se06c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride06;
			break;
		case R.id.card_kamenride06:
			card.nSeName = R.raw.se06a;
			card.nSeChange = R.raw.se06b;
			card.nImgRscId = R.drawable.img_kamenride06;
			break;
		case R.id.card_finalatackride07:
			card.nSeName = R.raw.se07c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride07;
			break;
		case R.id.card_kamenride07:
			card.nSeName = R.raw.se07a;
			card.nSeChange = R.raw.se07b;
			card.nImgRscId = R.drawable.img_kamenride07;
			break;
		case R.id.card_finalatackride08:
			card.nSeName = R.raw.se08c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride08;
			break;
		case R.id.card_kamenride08:
			card.nSeName = R.raw.se08a;
			card.nSeChange = R.raw.se08b;
			card.nImgRscId = R.drawable.img_kamenride08;
			break;
		case R.id.card_finalatackride09:
			card.nSeName = R.raw.se09c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalatackride09;
			break;
		case R.id.card_kamenride09:
			card.nSeName = R.raw.se09a;
			card.nSeChange = R.raw.se09b;
			card.nImgRscId = R.drawable.img_kamenride09;
			break;
		// card_finalformride10 is the only final form ride whose nSeChange is R.raw.none. Its
		// nSeName, se27c, appears in no other case.
		case R.id.card_finalformride10:
			card.nSeName = R.raw.se27c;
			card.nSeChange = R.raw.none;
			card.nImgRscId = R.drawable.img_finalformride10;
			break;
		// card_finalformride11 uses se28c, which appears in no other case, together with the
		// common change_after.
		case R.id.card_finalformride11:
			card.nSeName = R.raw.se28c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalformride11;
			break;
		// Final form rides 09 down to 01 reuse the seNNc sound and the change_after of the final
		// attack ride with the same number. For example, card_finalformride09 and
		// card_finalatackride09 both give se09c and change_after, so only their images differ.
		case R.id.card_finalformride09:
			card.nSeName = R.raw.se09c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalformride09;
			break;
		case R.id.card_finalformride08:
			card.nSeName = R.raw.se08c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalformride08;
			break;
		case R.id.card_finalformride07:
			card.nSeName = R.raw.se07c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalformride07;
			break;
		case R.id.card_finalformride06:
			card.nSeName = R.raw.se06c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalformride06;
			break;
		case R.id.card_finalformride05:
			card.nSeName = R.raw.se05c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalformride05;
			break;
		case R.id.card_finalformride04:
			card.nSeName = R.raw.se04c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalformride04;
			break;
		case R.id.card_finalformride03:
			card.nSeName = R.raw.se03c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalformride03;
			break;
		case R.id.card_finalformride02:
			card.nSeName = R.raw.se02c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalformride02;
			break;
		case R.id.card_finalformride01:
			card.nSeName = R.raw.se01c;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalformride01;
			break;
		// card_finalkamenatackformride pairs se10a with change_after and has its own image.
		case R.id.card_finalkamenatackformride:
			card.nSeName = R.raw.se10a;
			card.nSeChange = R.raw.change_after;
			card.nImgRscId = R.drawable.img_finalkamenattackformride;
			break;
		// An unknown id falls through here without any assignment and without an exception. The
		// returned Card then carries whatever values the Card's own initialisation gives.
		default:
			break;
		}

		// The return sits after the switch, so every path, whether matched or not, hands back the
		// Card created above and never null.
		return card;
	}

}
