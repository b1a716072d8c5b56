/*
 * Holds the mutable state of a bitsliced cipher as plain long fields in five named groups, and has
 * no methods of its own. Round objects such as WireRound keep a reference to one instance and
 * update its fields in place. Every round built on the same instance therefore shares this state
 * and sees the other rounds' writes. The fields are package-private and have no synchronization,
 * so rounds that share an instance have to run one at a time. A new instance starts with every
 * field at zero, because Java sets long fields to zero, so any value a round reads must be written
 * into its field before that round runs.
 */
package com.cyvolor.ads;

/**
 * The state words of the cipher. The six round functions read and write them in place; each word
 * is a 64-bit lane set, so one round advances 64 independent bit positions at once.
 */
final class CyvolorCipher {

	/**
	 * WireRound's permute neither reads nor writes the w group. Like every field here, w0 through
	 * w194 change only through direct assignment from code in this package, because the class has
	 * no accessors.
	 */
	long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19,
		w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38,
		w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56, w57,
		w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76,
		w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95,
		w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112,
		w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128,
		w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144,
		w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160,
		w161, w162, w163, w164, w165, w166, w167, w168, w169, w170, w171, w172, w173, w174, w175, w176,
		w177, w178, w179, w180, w181, w182, w183, w184, w185, w186, w187, w188, w189, w190, w191, w192,
		w193, w194;

	/**
	 * The slice group is also outside the set that WireRound touches. Its numbering skips some
	 * values, such as slice7, so only the names declared here can be used.
	 */
	long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice8, slice9, slice10, slice11,
		slice12, slice13, slice14, slice16, slice17, slice18, slice20, slice21, slice22, slice23,
		slice24, slice25, slice26, slice27, slice28, slice29, slice30, slice31, slice32, slice33,
		slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43,
		slice44, slice45, slice46, slice47, slice49, slice50, slice51, slice52, slice53, slice54,
		slice55, slice56, slice58, slice59, slice60, slice61, slice62, slice63, slice64, slice65,
		slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75,
		slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice83, slice84, slice85,
		slice86, slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95,
		slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104, slice105,
		slice106, slice107, slice108, slice109, slice110, slice111, slice112, slice113, slice114,
		slice115, slice116, slice117, slice118, slice119, slice120, slice121, slice122, slice123,
		slice124, slice125, slice126, slice127, slice128, slice129, slice130, slice131, slice132,
		slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140, slice141,
		slice142, slice143, slice144, slice145, slice146, slice147, slice148, slice149, slice150,
		slice151, slice152, slice153, slice154, slice155, slice156, slice157, slice158, slice159,
		slice160, slice161, slice162, slice163, slice164;

	/**
	 * WireRound's permute reads and overwrites this group in place. Many of these fields serve as
	 * scratch during one call, so after the call a field holds whatever the last step assigned to
	 * it. For example, wire74 ends up as wire1 ^ wire74 from the method's final step, not as its
	 * incoming value. Numbers absent from this list, such as wire5, are not fields, so any
	 * reference to them would fail to compile.
	 */
	long wire0, wire1, wire2, wire3, wire4, wire6, wire7, wire8, wire9, wire10, wire11, wire12,
		wire13, wire14, wire15, wire16, wire17, wire18, wire19, wire21, wire22, wire23, wire24, wire25,
		wire26, wire27, wire29, wire30, wire31, wire32, wire33, wire34, wire35, wire36, wire37, wire38,
		wire39, wire40, wire41, wire42, wire43, wire44, wire45, wire46, wire47, wire48, wire50, wire51,
		wire52, wire53, wire54, wire55, wire56, wire57, wire58, wire59, wire60, wire61, wire62, wire63,
		wire64, wire65, wire66, wire67, wire68, wire69, wire70, wire71, wire72, wire73, wire74, wire75,
		wire76, wire77, wire78, wire79, wire80, wire81, wire82, wire83, wire85, wire86, wire87, wire88,
		wire89, wire90, wire91, wire92, wire93, wire94, wire95, wire96, wire97, wire98, wire99, wire100,
		wire101, wire102, wire103, wire104, wire105, wire106, wire107, wire108, wire109, wire110,
		wire111, wire112, wire113, wire114, wire115, wire116, wire117, wire118, wire119, wire120,
		wire121, wire122, wire124, wire125, wire126, wire127, wire128, wire129, wire130, wire131,
		wire132, wire133, wire134, wire136, wire137, wire138, wire139, wire140, wire141, wire142,
		wire143, wire144, wire145, wire146, wire147, wire148, wire149, wire150, wire151, wire152,
		wire153, wire154, wire155, wire156, wire157, wire158, wire159, wire160, wire161, wire162,
		wire163, wire164, wire165, wire166, wire167, wire168, wire169, wire170, wire171, wire172,
		wire173, wire174, wire175, wire176, wire177, wire178, wire179, wire180, wire181, wire182,
		wire183, wire184, wire185, wire186, wire187, wire188;

	/**
	 * The x group has gaps in its numbering, for example x21 and x42. Each field starts at zero
	 * until some code in the package assigns it.
	 */
	long x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17, x18, x19,
		x20, x22, x23, x25, x26, x27, x28, x29, x30, x31, x32, x33, x34, x35, x36, x37, x38, x39, x40,
		x41, x43, x45, x46, x47, x48, x49, x50, x51, x52, x53, x54, x55, x56, x57, x58, x59, x60, x61,
		x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76, x77, x78, x79, x80,
		x81, x82, x85, x86, x87, x88, x89, x91, x92, x93, x94, x95, x96, x97, x98, x99, x100, x101, x102,
		x103, x104, x105, x106, x107, x108, x110, x111, x112, x113, x114, x115, x116, x118, x119, x120,
		x121, x122, x123, x124, x125, x126, x127, x128, x129, x130, x131, x132, x133, x134, x135, x136,
		x137, x138, x139, x140, x141, x142, x143, x144, x145, x146, x147, x149, x150, x151, x152, x153,
		x154, x155, x157, x158, x159, x160, x161, x162, x163, x164;

	/**
	 * The s group follows the same rules as the other groups: package-private lanes that start at
	 * zero, with gaps in the numbering such as s12 and s30.
	 */
	long s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s13, s14, s15, s16, s17, s18, s19, s20,
		s21, s22, s23, s24, s25, s26, s27, s28, s29, s31, s32, s33, s34, s35, s36, s37, s38, s39, s40,
		s41, s42, s44, s45, s47, s48, s49, s50, s52, s53, s54, s56, s57, s58, s59, s60, s61, s62, s63,
		s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79, s80, s81, s82,
		s84, s85, s86, s87, s88, s89, s91, s92, s93, s94, s95, s96, s97, s98, s99, s100, s101, s102,
		s103, s104, s105, s106, s107, s108, s110, s111, s112, s113, s114, s115, s116, s117, s118, s119,
		s120, s121, s122, s123, s124, s125, s126, s127, s128, s129, s130, s131, s132, s133, s134, s135,
		s136, s137, s138, s139, s140, s141, s142, s143, s144, s145, s146, s147, s149, s150, s151, s152,
		s153, s154, s155, s157, s158, s159, s160, s161, s162, s163, s164;
}
