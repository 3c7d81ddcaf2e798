/*
 * Applies a fixed, branch-free network of bitwise AND, OR, XOR and NOT operations to the fields of
 * a CipherState held by reference, and changes that object in place. Only these four operators
 * appear, with no shifts or arithmetic, so each bit position of every field is computed
 * independently of the others. Some fields serve as scratch and are overwritten many times within
 * one call. Others are updated by XOR-ing a freshly derived value into their previous contents,
 * sometimes followed by a complement. Statement order is part of the result, since most lines read
 * a field whose value was set only a few lines earlier.
 */
package unnamed;

/**
 * Package-private and final. The only thing it keeps is the CipherState reference, so several
 * instances built on the same CipherState all act on the same fields.
 */
final class SliceRound implements BlockTransform
{
	/**
	 * Set once by the constructor and never reassigned here. Every call to transform reads and
	 * writes the fields of this same object, so its contents after one call are the starting
	 * values for the next.
	 */
	private CipherState state;
	
	/**
	 * Stores the given reference without copying the object, so changes made by transform are
	 * visible through every other reference to it. A null argument is accepted here, but transform
	 * then throws NullPointerException at its first field access.
	 */
	SliceRound(CipherState state)
	{
		this.state = state;
	}

	/**
	 * Each call runs the same statements in the same order, with no loop or branch. Its result is
	 * the set of state fields it leaves changed, and the values it starts from are those left by
	 * earlier calls or by other code sharing the object.
	 */
	@Override
	public final void transform(byte[] input, byte[] output) 
	{

		// The first three steps combine incoming values: aN becomes C ^ ((aR ^ aN) & ~br). With
		// four-bit values aR = 1100, aN = 1010 and br = 0110, the XOR gives 0110 and masking with
		// ~br (1001) gives 0000, so aN ends equal to C.
		state.aN = state.aR ^ state.aN ;
		state.aN = state.aN & ~ state.br ;
		state.aN = state.C ^ state.aN ;
		// ao is folded with the new aN, masked into bt and XOR-ed with cv. That result is XOR-ed
		// into U, so U keeps its old bits wherever the derived value is zero.
		state.ao = state.aN ^ state.ao ;
		state.ao = state.bt & ~ state.ao ;
		state.ao = state.cv ^ state.ao ;
		state.U = state.ao ^ state.U ;
		// ao, cv, bt, aN and C are now rebuilt from the updated U together with ci and M, and
		// their incoming values are discarded. For a bit with U = 1, ci = 0 and M = 1 this gives
		// ao = 1, cv = 1, bt = 0, aN = 1 and C = 0.
		state.ao = state.U & ~ state.ci ;
		state.cv = state.M & state.ao ;
		state.bt = state.M & ~ state.U ;
		state.aN = state.M & state.U ;
		state.C = state.U & state.ci ;
		// C is U & ci, so ci & ~C reduces to ci & ~U. A bit of aR is set only where ci is set and
		// U is clear.
		state.aR = state.ci & ~ state.C ;
		state.bB = state.C ^ state.bB ;
		state.aN = state.C ^ state.aN ;
		state.H = state.ay & state.aN ;
		state.aN = state.aN | state.ay ;
		state.cD = state.M & state.C ;
		state.cD = state.U ^ state.cD ;
		state.cD = state.cD | state.ay ;
		// cr and ag are XOR-updated from their incoming values before being reused as scratch
		// further down, as bB was just above. These reads must stay ahead of the later overwrites
		// of cr and bB.
		state.cr = state.C ^ state.cr ;
		state.aw = state.ay & state.cr ;
		state.aw = state.bB ^ state.aw ;
		state.aH = state.cr | state.ay ;
		state.aH = state.bB ^ state.aH ;
		state.ag = state.U ^ state.ag ;
		state.ag = state.ay & state.ag ;
		state.ag = state.cr ^ state.ag ;
		state.ag = state.ag & ~ state.E ;
		// cr drops its updated value and becomes U | ci. After the masks below are taken from it,
		// it is narrowed to (U | ci) & ~ci, which is U & ~ci; for U = 1 and ci = 1 the bit goes
		// from 1 to 0.
		state.cr = state.U | state.ci ;
		state.bB = state.M & ~ state.cr ;
		state.bB = state.ci ^ state.bB ;
		state.bB = state.ay & state.bB ;
		state.cF = state.M & state.cr ;
		state.cF = state.aR ^ state.cF ;
		state.aQ = state.ay | state.cF ;
		state.aQ = state.bp ^ state.aQ ;
		state.bB = state.cF ^ state.bB ;
		state.bB = state.bB & ~ state.E ;
		// cF is recomputed as M & cr because its previous value was already consumed into aQ and
		// bB. It must be read before cr is narrowed on the next line, which changes cr from U | ci
		// to U & ~ci.
		state.cF = state.M & state.cr ;
		state.cr = state.cr & ~ state.ci ;
		state.cF = state.cr ^ state.cF ;
		state.cF = state.ay | state.cF ;
		state.bp = state.M & ~ state.cr ;
		state.bp = state.ao ^ state.bp ;
		state.bp = state.bp & ~ state.ay ;
		// aV = ci & ~U reads ci before ci is XOR-updated later in the method. It is mixed into g
		// here, and read again by bt and when cr is rebuilt with M further down.
		state.aV = state.ci & ~ state.U ;
		state.g = state.aV ^ state.g ;
		state.av = state.g & ~ state.ay ;
		state.av = state.bt ^ state.av ;
		state.av = state.E | state.av ;
		state.av = state.aQ ^ state.av ;
		state.aQ = state.g & ~ state.ay ;
		state.aQ = state.U ^ state.aQ ;
		state.aQ = state.E | state.aQ ;
		state.bt = state.M & state.aV ;
		state.bt = state.cr ^ state.bt ;
		state.bp = state.bt ^ state.bp ;
		state.bp = state.E | state.bp ;
		// cr takes a third meaning in this stretch, U ^ ci. The M & ~cr and M & cr terms below,
		// and the later cj and final cr rebuild, all read this XOR value.
		state.cr = state.U ^ state.ci ;
		state.cv = state.cr ^ state.cv ;
		state.cD = state.cv ^ state.cD ;
		state.ag = state.cD ^ state.ag ;
		state.cD = state.M & ~ state.cr ;
		state.cD = state.aR ^ state.cD ;
		state.cF = state.cD ^ state.cF ;
		state.bp = state.cF ^ state.bp ;
		state.cF = state.M & ~ state.cr ;
		state.cF = state.ao ^ state.cF ;
		state.cF = state.ay & state.cF ;
		state.cF = state.g ^ state.cF ;
		state.cF = state.cF & ~ state.E ;
		// The chain ending in ac & ~cF leaves cF set only where ac is set and the accumulated term
		// is clear. cF is not touched again until it is combined with bB and XOR-ed into br.
		state.cF = state.aw ^ state.cF ;
		state.cF = state.ac & ~ state.cF ;
		state.aw = state.M & state.cr ;
		state.aw = state.ao ^ state.aw ;
		state.aw = state.aw & ~ state.ay ;
		state.aw = state.C ^ state.aw ;
		state.aw = state.aw & ~ state.E ;
		state.aw = state.aH ^ state.aw ;
		state.aw = state.aw & state.ac ;
		// aw collects terms built from M, cr, ao, C, E, aH, ac and bp. XOR-ing it into bz is the
		// first of two updates to bz in this call, and the bz reads that follow use this
		// intermediate value.
		state.aw = state.bp ^ state.aw ;
		state.bz = state.aw ^ state.bz ;
		state.bN = state.bN & state.bz ;
		state.bN = state.aa ^ state.bN ;
		state.aa = state.bz & state.bw ;
		state.aa = state.aM ^ state.aa ;
		// X is masked by bz, mixed with i and cf, then XOR-ed with ai and with M. M still holds
		// its incoming value here, because M is reassigned only after j is updated, so moving
		// these lines past that point would change X.
		state.X = state.bz & state.X ;
		state.X = state.i ^ state.X ;
		state.X = state.cf & state.X ;
		state.ai = state.bz | state.ai ;
		state.ai = state.bw ^ state.ai ;
		state.X = state.ai ^ state.X ;
		state.X = state.X ^ state.M ;
		// From the new X and am the code caches X & am, X & ~am, X ^ am, am | X and am & ~X (held
		// by both bw and aH) in ai, i, aw, bp, aH and bw. The bC-based lines below combine these
		// instead of recomputing them.
		state.ai = state.X & state.am ;
		state.bw = state.am & ~ state.ai ;
		state.i = state.X & ~ state.am ;
		state.aM = state.o & state.X ;
		state.aw = state.X ^ state.am ;
		state.bp = state.am | state.X ;
		state.aH = state.am & ~ state.X ;
		// by, bU and bQ follow one pattern. The incoming field is masked by bz, XOR-ed with a
		// second incoming field, masked into cf, then combined with another bz-derived term; the
		// results are XOR-ed into y, aP and Q.
		state.by = state.bz & ~ state.by ;
		state.by = state.d ^ state.by ;
		state.by = state.cf & ~ state.by ;
		state.by = state.bN ^ state.by ;
		state.y = state.by ^ state.y ;
		// aI ^ (y | aI) reduces to y & ~aI. For y = 1 and aI = 0 it gives 1, and for aI = 1 it
		// gives 0 whatever y is.
		state.by = state.y | state.aI ;
		state.by = state.aI ^ state.by ;
		state.by = state.by & ~ state.S ;
		// bN is set to a plain complement and, like aa below, is not read again in this call. Its
		// value after the method returns is exactly ~y for the y just updated.
		state.bN = ~ state.y ;
		state.d = state.aI & ~ state.y ;
		state.d = state.S | state.d ;
		state.ao = state.aI ^ state.y ;
		state.g = state.ao & state.S ;
		state.cD = state.y | state.aI ;
		state.bU = state.bU & state.bz ;
		state.bU = state.cm ^ state.bU ;
		state.bU = state.cf & ~ state.bU ;
		state.an = state.bz & ~ state.an ;
		state.an = state.r ^ state.an ;
		state.bU = state.an ^ state.bU ;
		state.aP = state.bU ^ state.aP ;
		state.bU = state.aP & ~ state.bs ;
		state.an = state.aP & ~ state.bs ;
		state.bQ = state.bQ & state.bz ;
		state.bQ = state.cj ^ state.bQ ;
		state.bQ = state.cf & ~ state.bQ ;
		state.bQ = state.aa ^ state.bQ ;
		state.Q = state.bQ ^ state.Q ;
		state.bQ = state.bu & ~ state.Q ;
		state.aa = ~ state.Q ;
		// cj is rebuilt from M, cr, ci, ay and bt, all still holding their values from the opening
		// stretch. Its result reaches br through bB and cF.
		state.cj = state.M & ~ state.cr ;
		state.cj = state.ci ^ state.cj ;
		state.cj = state.cj | state.ay ;
		state.cj = state.bt ^ state.cj ;
		state.bB = state.cj ^ state.bB ;
		state.cF = state.bB ^ state.cF ;
		// br gets its first update of the call here. The opening lines read the incoming br, while
		// every br read from here down to the second update uses this value, so moving those reads
		// across this line would mix two different br values.
		state.br = state.cF ^ state.br ;
		// Many fields below take the form br | f, br & ~f or f & ~br with their own incoming value
		// f, then are XOR-ed with a partner and masked by aT or aF. For br = 1 the three forms
		// yield 1, ~f and 0.
		state.cB = state.cB & ~ state.br ;
		state.cB = state.cx ^ state.cB ;
		state.cx = state.br | state.aK ;
		state.cx = state.bv ^ state.cx ;
		state.cx = state.aT & ~ state.cx ;
		state.cx = state.a ^ state.cx ;
		state.cx = state.cx | state.aF ;
		state.aS = state.aS & ~ state.br ;
		state.aS = state.bI ^ state.aS ;
		state.aS = state.aT & ~ state.aS ;
		state.bM = state.br & ~ state.bM ;
		state.bM = state.ch ^ state.bM ;
		state.bI = state.aK & ~ state.br ;
		state.bI = state.ch ^ state.bI ;
		state.aO = state.br | state.aO ;
		state.aO = state.cy ^ state.aO ;
		state.aO = state.aT & ~ state.aO ;
		state.aO = state.bM ^ state.aO ;
		state.W = state.br | state.W ;
		state.W = state.R ^ state.W ;
		state.W = state.W & state.aT ;
		state.W = state.bI ^ state.W ;
		state.W = state.W | state.aF ;
		state.W = state.aO ^ state.W ;
		// bC is XOR-updated from a value built through aO, bI, W and aF. The lines below combine
		// bC with X, ai, aH, am, bp, i and o to fill scratch fields that are read again only once
		// w is updated.
		state.bC = state.W ^ state.bC ;
		state.W = state.bC & ~ state.X ;
		state.W = state.aH ^ state.W ;
		state.W = state.o & state.W ;
		state.aO = state.bC & ~ state.X ;
		state.aO = state.X ^ state.aO ;
		state.W = state.aO ^ state.W ;
		state.bI = state.bC & state.ai ;
		state.bI = state.aw ^ state.bI ;
		state.aM = state.bI ^ state.aM ;
		state.R = state.bC & ~ state.ai ;
		state.bM = state.R & ~ state.o ;
		state.bM = state.bI ^ state.bM ;
		state.R = state.o | state.R ;
		state.R = state.aO ^ state.R ;
		state.aO = state.bC & ~ state.bp ;
		state.aO = state.bp ^ state.aO ;
		state.aO = state.aO | state.o ;
		state.bI = state.bC & state.bp ;
		state.bI = state.i ^ state.bI ;
		state.cy = state.bC & state.X ;
		state.cy = state.aw ^ state.cy ;
		state.aw = state.bC & ~ state.am ;
		state.aw = state.am ^ state.aw ;
		state.ch = state.bC & ~ state.am ;
		state.ch = state.ch & ~ state.o ;
		state.ch = state.aw ^ state.ch ;
		state.aw = state.bC & state.ai ;
		state.a = state.bC & state.aH ;
		state.a = state.am ^ state.a ;
		state.bv = state.bC & ~ state.ai ;
		state.bv = state.aH ^ state.bv ;
		state.cF = state.bC & state.i ;
		state.bB = state.bC & state.am ;
		state.bB = state.i ^ state.bB ;
		state.bB = state.bB & ~ state.o ;
		state.bB = state.cy ^ state.bB ;
		// cy is reused. Its earlier bC-based value has already gone into bB, and it now becomes X
		// ^ bC ^ o.
		state.cy = state.X ^ state.bC ;
		state.cy = state.cy ^ state.o ;
		state.bw = state.bw ^ state.bC ;
		state.bw = state.o & ~ state.bw ;
		state.bw = state.aw ^ state.bw ;
		// bp is narrowed with bC and o only after every read of the am | X value it held. The bp
		// later XOR-ed into bv is this final form.
		state.bp = state.bC & ~ state.bp ;
		state.bp = state.o | state.bp ;
		state.bp = state.a ^ state.bp ;
		state.ai = state.bC & state.ai ;
		state.ai = state.am ^ state.ai ;
		state.ai = state.o & state.ai ;
		state.ai = state.aw ^ state.ai ;
		// aK is XOR-updated by br and the result feeds aS. aK is then overwritten by s ^ (br | cz)
		// and again by cC ^ (cA & ~br) before it ends as the complement of ci.
		state.aK = state.aK ^ state.br ;
		state.aS = state.aK ^ state.aS ;
		state.aK = state.br | state.cz ;
		state.aK = state.s ^ state.aK ;
		state.bL = state.aK ^ state.bL ;
		state.bL = state.bL & ~ state.aF ;
		state.aK = state.cA & ~ state.br ;
		state.aK = state.cC ^ state.aK ;
		// ci is XOR-updated here. Reads of ci above this line, such as aV = ci & ~U, saw the
		// incoming value, and reads below see this one until ci is reused as scratch near the end.
		state.ci = state.aK ^ state.ci ;
		state.aK = ~ state.ci ;
		state.s = state.aJ & state.br ;
		state.s = state.af ^ state.s ;
		state.I = state.s ^ state.I ;
		state.s = state.I & ~ state.bu ;
		state.a = state.bu & ~ state.I ;
		state.i = state.I & state.bu ;
		state.cj = state.bu & ~ state.i ;
		state.bt = state.I ^ state.bu ;
		state.r = state.bt & state.Q ;
		state.cm = ~ state.I ;
		state.aR = state.I | state.bu ;
		state.cv = state.aR & ~ state.bu ;
		state.cb = state.br | state.cb ;
		state.cb = state.bk ^ state.cb ;
		state.cb = state.cb & state.aT ;
		state.cA = state.br & ~ state.cA ;
		state.cA = state.cC ^ state.cA ;
		state.be = state.cA ^ state.be ;
		state.cA = state.be & state.bs ;
		state.cC = state.be & ~ state.aP ;
		state.ck = state.br | state.ck ;
		state.ck = state.cg ^ state.ck ;
		state.bO = state.ck ^ state.bO ;
		state.bL = state.bO ^ state.bL ;
		state.u = state.bL ^ state.u ;
		state.t = state.t & state.br ;
		state.t = state.cz ^ state.t ;
		state.t = state.aT & ~ state.t ;
		state.t = state.cB ^ state.t ;
		state.t = state.t & ~ state.aF ;
		state.t = state.aS ^ state.t ;
		// bF is XOR-updated from the aS and cB chain, and t is immediately reused for bF & y. The
		// t later XOR-ed into aX holds this product, not the chain.
		state.bF = state.t ^ state.bF ;
		state.t = state.bF & state.y ;
		state.cg = state.cg & ~ state.br ;
		state.cg = state.as ^ state.cg ;
		state.cb = state.cg ^ state.cb ;
		// cx combines cb, the earlier br | aK chain and U as updated at the start of the method.
		// cb, cg and as are then set from it, and cx is read as a mask throughout the E and ac
		// stretches.
		state.cx = state.cb ^ state.cx ;
		state.cx = state.cx ^ state.U ;
		state.cb = state.cx | state.S ;
		state.cg = state.cx & state.S ;
		state.as = ~ state.cx ;
		state.aJ = state.br | state.aJ ;
		state.aJ = state.af ^ state.aJ ;
		state.bT = state.aJ ^ state.bT ;
		state.aJ = ~ state.bT ;
		// cr = M & cr reads the U ^ ci value from the opening stretch, with M still incoming. U is
		// then rebuilt as C ^ (M & ~U), and both feed the update of j.
		state.cr = state.M & state.cr ;
		state.cr = state.aV ^ state.cr ;
		state.cr = state.ay & state.cr ;
		state.U = state.M & ~ state.U ;
		state.U = state.C ^ state.U ;
		state.cr = state.U ^ state.cr ;
		state.cr = state.E | state.cr ;
		state.H = state.U ^ state.H ;
		state.cr = state.H ^ state.cr ;
		state.cr = state.ac & ~ state.cr ;
		state.cr = state.ag ^ state.cr ;
		// j receives the first of its two updates. The masks that follow are built from this j
		// together with aL, bl and bi.
		state.j = state.cr ^ state.j ;
		state.cr = state.j | state.aL ;
		state.ag = state.bl | state.cr ;
		state.ag = state.j ^ state.ag ;
		state.H = state.cr & state.bi ;
		state.cr = state.bi & ~ state.cr ;
		state.cr = state.ag ^ state.cr ;
		state.ag = state.aL & ~ state.j ;
		state.C = state.aL & ~ state.ag ;
		state.bD = state.ag ^ state.bD ;
		state.bD = state.bD & ~ state.bi ;
		state.bD = state.cc ^ state.bD ;
		state.bo = state.ag ^ state.bo ;
		// M is reassigned only here, to j & ~aL, after its incoming value has been read for the
		// last time. Every later read of M sees this value or one of its later reuses as scratch.
		state.M = state.j & ~ state.aL ;
		state.ay = state.bi & ~ state.M ;
		state.ay = state.bo ^ state.ay ;
		state.J = state.ay ^ state.J ;
		state.bX = state.M ^ state.bX ;
		state.bX = state.bi & ~ state.bX ;
		state.bX = state.C ^ state.bX ;
		state.bX = state.bE & ~ state.bX ;
		// For j = 1 and aL = 0 the values just set give M = 1, and these lines give C = aL | M = 1
		// and ay = j ^ aL = 1. The later bl | ay and ay ^ bl terms then depend only on bl.
		state.C = state.aL | state.M ;
		state.ay = state.j ^ state.aL ;
		state.bo = state.ay & ~ state.bl ;
		state.bo = state.ay ^ state.bo ;
		state.bo = state.bo & state.bi ;
		state.bo = state.cc ^ state.bo ;
		state.bo = state.bE & ~ state.bo ;
		state.bo = state.cr ^ state.bo ;
		state.bo = state.al | state.bo ;
		state.bf = state.ay ^ state.bf ;
		state.cr = state.bf & ~ state.bi ;
		state.cr = state.bf ^ state.cr ;
		state.cc = state.bf & state.bi ;
		state.bf = state.bi & ~ state.bf ;
		state.bf = state.ag ^ state.bf ;
		state.ag = state.bl | state.ay ;
		state.ag = state.M ^ state.ag ;
		state.ag = state.bi & ~ state.ag ;
		state.M = state.ay ^ state.bl ;
		state.H = state.M ^ state.H ;
		state.bX = state.H ^ state.bX ;
		state.bo = state.bX ^ state.bo ;
		// A receives its single update. The following lines cache A combined with I, bu, aR, cj,
		// bt and bF, and every term masked by Q uses the Q updated earlier from the bQ chain.
		state.A = state.bo ^ state.A ;
		// bo is taken as bF & ~A right after the update. Both bo and bF are read again once c has
		// been updated.
		state.bo = state.bF & ~ state.A ;
		state.H = state.A & state.aR ;
		state.M = state.A & state.s ;
		state.M = state.cv ^ state.M ;
		state.aV = state.A & state.I ;
		state.aV = state.bt ^ state.aV ;
		state.aV = state.aV & state.Q ;
		state.af = state.A ^ state.bF ;
		state.aS = state.A & state.bu ;
		state.aS = state.I ^ state.aS ;
		state.cB = state.aS & ~ state.Q ;
		state.cz = state.A & ~ state.I ;
		state.cz = state.s ^ state.cz ;
		state.cz = state.cz & ~ state.Q ;
		state.cv = state.A & ~ state.cv ;
		state.cv = state.a ^ state.cv ;
		state.cv = state.cv & ~ state.Q ;
		state.s = state.A & ~ state.i ;
		state.s = state.aR ^ state.s ;
		state.bL = state.A & state.bu ;
		state.cB = state.bL ^ state.cB ;
		state.bL = state.A & ~ state.cj ;
		state.bL = state.bt ^ state.bL ;
		state.bO = state.Q | state.bL ;
		state.ck = state.A & ~ state.I ;
		state.ck = state.bu ^ state.ck ;
		state.bk = state.Q | state.ck ;
		state.ck = state.Q | state.ck ;
		state.a = state.A & state.a ;
		state.a = state.Q | state.a ;
		state.ct = state.A & state.bF ;
		state.at = state.bF & ~ state.ct ;
		state.ba = state.bb & state.ct ;
		state.bx = state.A | state.bF ;
		state.aX = state.bx & ~ state.bF ;
		state.bJ = state.A & ~ state.bF ;
		state.bR = state.bb & state.bJ ;
		state.bY = state.bb & state.bJ ;
		state.ca = state.A & ~ state.cj ;
		state.ca = state.aR ^ state.ca ;
		state.a = state.ca ^ state.a ;
		state.bO = state.ca ^ state.bO ;
		state.ca = state.A & ~ state.aR ;
		state.ca = state.aR ^ state.ca ;
		state.ca = state.Q | state.ca ;
		state.ca = state.H ^ state.ca ;
		state.H = state.A & ~ state.cj ;
		state.au = state.Q | state.H ;
		state.au = state.bL ^ state.au ;
		state.bk = state.H ^ state.bk ;
		state.H = state.A & ~ state.bt ;
		state.bL = state.H & ~ state.Q ;
		state.bL = state.s ^ state.bL ;
		state.r = state.H ^ state.r ;
		state.H = state.A & ~ state.bu ;
		state.H = state.bu ^ state.H ;
		state.H = state.H & ~ state.Q ;
		state.H = state.aS ^ state.H ;
		state.aS = state.A & ~ state.I ;
		state.aS = state.bt ^ state.aS ;
		state.ck = state.aS ^ state.ck ;
		// Q is overwritten with M ^ (aS & ~Q) only after every other read of its updated value.
		// The complement already stored in aa still reflects the updated Q, not this scratch
		// value.
		state.Q = state.aS & ~ state.Q ;
		state.Q = state.M ^ state.Q ;
		state.cv = state.aS ^ state.cv ;
		state.aR = state.A & state.aR ;
		state.aR = state.i ^ state.aR ;
		state.bQ = state.aR ^ state.bQ ;
		// aR is reused as j & ~bl, which ends its role as I | bu. That role's last read was the A
		// & aR step just above.
		state.aR = state.j & ~ state.bl ;
		state.i = state.aR & state.bi ;
		state.i = state.bE & state.i ;
		state.i = state.cr ^ state.i ;
		state.i = state.al | state.i ;
		state.cr = state.j & state.aL ;
		state.K = state.cr ^ state.K ;
		state.K = state.K & state.bi ;
		state.cr = state.j & ~ state.bl ;
		state.cr = state.ay ^ state.cr ;
		state.ag = state.cr ^ state.ag ;
		state.ag = state.bE & ~ state.ag ;
		state.ag = state.bf ^ state.ag ;
		state.ag = state.al & state.ag ;
		state.ag = state.bX ^ state.ag ;
		// E receives its single update here, and the reads of E in the opening stretch used the
		// incoming value. The next lines split S and E into S ^ E, S & E, S & ~E, E & ~S and S |
		// E, with the complement in bh; for S = 1 and E = 0, ag, bf and s are 1 while ay and bX
		// are 0.
		state.E = state.ag ^ state.E ;
		state.ag = state.S ^ state.E ;
		state.bX = state.S & state.E ;
		state.bf = state.S & ~ state.E ;
		state.cr = state.E | state.bf ;
		state.cr = state.cr & ~ state.cx ;
		state.ay = state.E & ~ state.S ;
		state.aS = state.E & ~ state.ay ;
		state.M = state.aS & ~ state.cx ;
		state.bt = state.cx | state.aS ;
		state.s = state.S | state.E ;
		state.bh = ~ state.E ;
		state.ar = state.bl | state.j ;
		state.ar = state.C ^ state.ar ;
		state.C = state.bi | state.ar ;
		state.C = state.aR ^ state.C ;
		state.C = state.bE & state.C ;
		state.C = state.bD ^ state.C ;
		state.i = state.C ^ state.i ;
		// O is XOR-updated and i holds its complement from here on. O itself masks the c and y
		// based terms further down.
		state.O = state.i ^ state.O ;
		state.i = ~ state.O ;
		state.K = state.ar ^ state.K ;
		state.K = state.bE & state.K ;
		state.cc = state.ar ^ state.cc ;
		state.K = state.cc ^ state.K ;
		state.K = state.K & ~ state.al ;
		state.K = state.J ^ state.K ;
		// m is updated once and combined with u into u & ~m, m ^ u, m & ~u, m | u (formed as ar |
		// u), ~m and u & m. K, cc, ar, C, bD and aR keep these for the bK step at the end.
		state.m = state.K ^ state.m ;
		state.K = state.u & ~ state.m ;
		state.J = state.K & ~ state.bs ;
		state.cc = state.m ^ state.u ;
		state.ar = state.m & ~ state.u ;
		state.C = state.ar | state.u ;
		state.bD = ~ state.m ;
		state.aR = state.u & state.m ;
		// aN here reads U as rebuilt before j's update and aN as the aN | ay value from the
		// opening stretch. The result reaches aj through aQ.
		state.aN = state.U ^ state.aN ;
		state.aQ = state.aN ^ state.aQ ;
		state.aQ = state.ac & state.aQ ;
		state.aQ = state.av ^ state.aQ ;
		// aj is XOR-updated and becomes the main input of the next stretch. Most of the following
		// lines mask aj with one incoming field and XOR another, producing values read when N, F,
		// bj and cu are formed.
		state.aj = state.aQ ^ state.aj ;
		state.aQ = state.aj & ~ state.aW ;
		state.aQ = state.bG ^ state.aQ ;
		state.av = state.aj & ~ state.N ;
		state.av = state.b ^ state.av ;
		state.av = state.av & ~ state.p ;
		state.av = state.aD ^ state.av ;
		state.aN = state.aj & ~ state.N ;
		state.aN = state.N ^ state.aN ;
		state.aN = state.F | state.aN ;
		state.U = state.aj & state.bG ;
		state.U = state.N ^ state.U ;
		state.aU = state.aj & state.cp ;
		state.aU = state.bZ ^ state.aU ;
		state.bj = state.aU ^ state.bj ;
		state.aU = state.aj & ~ state.bG ;
		state.aU = state.b ^ state.aU ;
		state.aq = state.aj & state.cp ;
		state.aN = state.aq ^ state.aN ;
		state.aN = state.x & state.aN ;
		state.aq = state.aj & ~ state.cE ;
		state.aq = state.p | state.aq ;
		state.aq = state.U ^ state.aq ;
		state.U = state.aj & ~ state.aW ;
		state.U = state.bZ ^ state.U ;
		state.n = state.aj & state.cp ;
		state.n = state.aW ^ state.n ;
		state.n = state.F | state.n ;
		// cd is XOR-updated with a value derived from aj, and the lines below combine cd, aI, y
		// and S into several scratch fields. aI is itself overwritten midway with bm ^ (bm & ~S),
		// which equals bm & S, so reads of aI after that point no longer see the incoming aI.
		state.bV = state.aj & ~ state.bV ;
		state.bV = state.bA ^ state.bV ;
		state.cd = state.bV ^ state.cd ;
		state.bV = state.cd & state.aI ;
		state.bV = state.bV & ~ state.y ;
		state.bV = state.aI ^ state.bV ;
		state.g = state.bV ^ state.g ;
		state.bA = state.aI & ~ state.cd ;
		state.bA = state.bA & ~ state.y ;
		state.bA = state.aI ^ state.bA ;
		state.bH = state.cd & ~ state.aI ;
		state.bm = state.bH & ~ state.y ;
		state.bm = state.bH ^ state.bm ;
		state.by = state.bm ^ state.by ;
		state.bm = state.y | state.bH ;
		state.bm = state.aI ^ state.bm ;
		state.bH = state.y | state.bH ;
		state.aB = state.cd | state.aI ;
		state.aB = state.aB ^ state.y ;
		state.aB = state.aB & state.S ;
		state.bc = state.cd & ~ state.y ;
		state.bc = state.aI ^ state.bc ;
		state.bW = state.S | state.bc ;
		state.bW = state.bV ^ state.bW ;
		state.bV = state.bc & ~ state.S ;
		state.bV = state.aI ^ state.bV ;
		state.aB = state.bc ^ state.aB ;
		state.bc = ~ state.cd ;
		state.aC = state.cd ^ state.aI ;
		state.cD = state.aC ^ state.cD ;
		state.ah = state.S | state.cD ;
		state.ah = state.bH ^ state.ah ;
		state.cD = state.cD & ~ state.S ;
		state.bH = state.y | state.aC ;
		state.bH = state.cd ^ state.bH ;
		state.q = state.S | state.bH ;
		state.q = state.aI ^ state.q ;
		state.bH = state.S | state.bH ;
		state.bH = state.bm ^ state.bH ;
		state.bm = state.y | state.aC ;
		state.bm = state.aI ^ state.bm ;
		state.aI = state.bm & ~ state.S ;
		state.aI = state.bm ^ state.aI ;
		state.bm = state.aC ^ state.y ;
		state.d = state.bm ^ state.d ;
		state.bm = state.aC & ~ state.y ;
		state.bm = state.cd ^ state.bm ;
		state.cD = state.bm ^ state.cD ;
		state.aC = state.aC & state.S ;
		state.aC = state.ao ^ state.aC ;
		state.cd = state.cd & ~ state.S ;
		state.cd = state.bA ^ state.cd ;
		// c is XOR-updated from aj and bS, and this c is then combined with bF, y, bx, bb, bT, k
		// and O. Fields such as ct, bx, bq, cq and bP each take several successive meanings in
		// this stretch.
		state.bS = state.aj & ~ state.bS ;
		state.bS = state.cq ^ state.bS ;
		state.c = state.bS ^ state.c ;
		state.bS = state.bb & state.c ;
		state.bS = state.af ^ state.bS ;
		state.cq = state.bF & state.c ;
		state.aX = state.c | state.aX ;
		state.aX = state.bo ^ state.aX ;
		// bm = bA ^ (bF & bA) reduces to bA & ~bF before it is masked by bT.
		state.bA = state.c & ~ state.y ;
		state.ao = state.bA ^ state.bF ;
		state.bm = state.bF & state.bA ;
		state.bm = state.bA ^ state.bm ;
		state.bm = state.bm & state.bT ;
		state.bA = state.bx & ~ state.c ;
		state.bA = state.bJ ^ state.bA ;
		state.ax = state.c | state.at ;
		state.ax = state.k & ~ state.ax ;
		state.ct = state.ct ^ state.c ;
		state.ba = state.ct ^ state.ba ;
		state.ba = state.k & ~ state.ba ;
		state.ba = state.bS ^ state.ba ;
		state.bS = state.c | state.bx ;
		state.bS = state.bx ^ state.bS ;
		state.bR = state.bS ^ state.bR ;
		state.bR = state.k & state.bR ;
		// ct is set to c | y, feeds cn, bm, bq, aZ and z, and is then narrowed to c & ~y. For c =
		// 0 and y = 1 it goes from 1 to 0, while for c = 1 and y = 0 it stays 1.
		state.ct = state.c | state.y ;
		state.cn = state.bF & ~ state.ct ;
		state.cn = state.ct ^ state.cn ;
		state.cn = state.bT | state.cn ;
		state.bm = state.ct ^ state.bm ;
		state.bq = state.bF & state.ct ;
		state.aZ = state.bT | state.ct ;
		state.z = state.bF & state.ct ;
		state.z = state.y ^ state.z ;
		state.cn = state.z ^ state.cn ;
		state.cn = state.cn & ~ state.O ;
		state.ct = state.ct & ~ state.y ;
		state.z = state.bo & ~ state.c ;
		state.z = state.af ^ state.z ;
		state.bP = state.bb & ~ state.z ;
		state.az = state.bb & state.z ;
		state.bd = ~ state.c ;
		state.cG = state.c | state.bx ;
		state.cG = state.at ^ state.cG ;
		state.cG = state.bb & state.cG ;
		state.cG = state.aX ^ state.cG ;
		state.aX = state.c | state.bF ;
		state.aX = state.bx ^ state.aX ;
		state.co = state.bb & ~ state.aX ;
		// ak starts as y & ~c, is read by cH, cI and ao, and is then narrowed to ak & bT and
		// combined with cM and bm. cK = c ^ y is shared by cL, cM, ao and bP.
		state.ak = state.y & ~ state.c ;
		state.cH = state.bF & state.ak ;
		state.cH = state.cH & ~ state.bT ;
		state.cI = state.bT | state.ak ;
		state.cI = state.ao ^ state.cI ;
		state.ao = state.bF & state.ak ;
		state.ak = state.ak & state.bT ;
		state.cJ = state.bJ & ~ state.c ;
		state.cJ = state.k & ~ state.cJ ;
		state.cK = state.c ^ state.y ;
		state.cL = state.cK & ~ state.bT ;
		state.cM = state.bF & ~ state.cK ;
		state.cM = state.y ^ state.cM ;
		state.ak = state.cM ^ state.ak ;
		state.ak = state.O | state.ak ;
		state.ak = state.bm ^ state.ak ;
		state.ao = state.cK ^ state.ao ;
		state.cL = state.ao ^ state.cL ;
		state.cL = state.cL & ~ state.O ;
		state.ao = state.bx & ~ state.c ;
		state.ao = state.af ^ state.ao ;
		state.ao = state.bb & state.ao ;
		state.ao = state.z ^ state.ao ;
		state.ax = state.ao ^ state.ax ;
		state.ax = state.I | state.ax ;
		state.af = state.af & ~ state.c ;
		state.az = state.af ^ state.az ;
		state.at = state.c | state.at ;
		state.at = state.bF ^ state.at ;
		state.ao = state.at | state.bb ;
		state.ao = state.z ^ state.ao ;
		state.cJ = state.ao ^ state.cJ ;
		state.ax = state.cJ ^ state.ax ;
		// T's single update XORs in ax. ax combines k & ~(c | at), the ao chain and cJ, with I
		// OR-ed in before cJ is added.
		state.T = state.ax ^ state.T ;
		state.bP = state.at ^ state.bP ;
		state.bx = state.bx & ~ state.c ;
		state.bx = state.bF ^ state.bx ;
		state.co = state.bx ^ state.co ;
		state.bx = state.bx & ~ state.bb ;
		state.bx = state.aX ^ state.bx ;
		state.bR = state.bx ^ state.bR ;
		state.bR = state.I | state.bR ;
		state.bx = state.c & state.y ;
		state.aX = state.bT | state.bx ;
		state.aX = state.t ^ state.aX ;
		state.aX = state.O | state.aX ;
		state.bq = state.bx ^ state.bq ;
		state.t = state.bF & state.bx ;
		state.at = state.O | state.t ;
		state.aX = state.t ^ state.aX ;
		state.t = state.bF & ~ state.bx ;
		state.t = state.c ^ state.t ;
		state.t = state.t & ~ state.bT ;
		state.t = state.bq ^ state.t ;
		state.bq = state.bF & ~ state.bx ;
		state.bq = state.bT | state.bq ;
		state.bq = state.cK ^ state.bq ;
		state.at = state.bq ^ state.at ;
		state.cq = state.bx ^ state.cq ;
		state.bq = state.bF & ~ state.bx ;
		state.bq = state.y ^ state.bq ;
		state.cH = state.bq ^ state.cH ;
		state.cH = state.cH & ~ state.O ;
		state.cH = state.cI ^ state.cH ;
		state.bx = state.y & ~ state.bx ;
		state.bx = state.bF & ~ state.bx ;
		state.bx = state.ct ^ state.bx ;
		state.bx = state.bT & ~ state.bx ;
		state.ct = state.bF & state.c ;
		state.ct = state.c ^ state.ct ;
		state.ct = state.ct & ~ state.bT ;
		state.ct = state.cq ^ state.ct ;
		state.cq = state.bF & ~ state.c ;
		state.cq = state.bF ^ state.cq ;
		// y is overwritten with a scratch value here. All reads of the updated y happen above, and
		// from here y holds the term built from cq, bS, k and cG that goes into bR.
		state.y = state.cq & ~ state.bb ;
		state.y = state.bS ^ state.y ;
		state.y = state.k & ~ state.y ;
		state.y = state.cG ^ state.y ;
		state.bR = state.y ^ state.bR ;
		// N still holds its incoming value at this point. N is reassigned further down once aj has
		// been masked with bZ, so this XOR must stay above that point.
		state.bR = state.bR ^ state.N ;
		state.cq = state.bb & state.cq ;
		state.cq = state.bA ^ state.cq ;
		state.cq = state.k & state.cq ;
		state.cq = state.co ^ state.cq ;
		state.cq = state.cq & ~ state.I ;
		state.cq = state.ba ^ state.cq ;
		// ae ends as the complement of cq ^ ae, so a bit of ae is set exactly where cq matches the
		// incoming ae bit.
		state.ae = state.cq ^ state.ae ;
		state.ae = ~ state.ae ;
		state.bo = state.bo & ~ state.c ;
		state.bo = state.A ^ state.bo ;
		state.bY = state.bo ^ state.bY ;
		state.bY = state.k & ~ state.bY ;
		state.bY = state.bP ^ state.bY ;
		state.bP = state.bF & state.c ;
		state.bP = state.cK ^ state.bP ;
		state.bx = state.bP ^ state.bx ;
		state.cn = state.bx ^ state.cn ;
		state.aZ = state.bP ^ state.aZ ;
		state.aZ = state.aZ & ~ state.O ;
		state.aZ = state.ct ^ state.aZ ;
		state.bT = state.bP & ~ state.bT ;
		state.bT = state.cM ^ state.bT ;
		state.bT = state.O | state.bT ;
		state.bT = state.t ^ state.bT ;
		state.c = state.bJ ^ state.c ;
		state.c = state.bb & ~ state.c ;
		state.c = state.af ^ state.c ;
		state.c = state.k & state.c ;
		state.c = state.az ^ state.c ;
		state.c = state.I | state.c ;
		state.c = state.bY ^ state.c ;
		state.bE = state.c ^ state.bE ;
		// bG, aD and aU are derived from aj with the incoming h, F and p. Each of those three is
		// updated only later, so these lines read their pre-call values.
		state.bG = state.aj & ~ state.bG ;
		state.aD = state.aj & ~ state.aD ;
		state.aD = state.h ^ state.aD ;
		state.aD = state.F | state.aD ;
		state.aD = state.aU ^ state.aD ;
		state.aD = state.x & ~ state.aD ;
		state.aU = state.aj & ~ state.h ;
		state.c = state.aU & ~ state.p ;
		state.c = state.aj ^ state.c ;
		state.n = state.c ^ state.n ;
		state.n = state.x & ~ state.n ;
		state.aU = state.p | state.aU ;
		state.b = state.aj & state.b ;
		state.b = state.N ^ state.b ;
		state.b = state.b & state.p ;
		// N is reused after its incoming value was read for bR, and carries the aQ and aq terms
		// into aD. Y is then XOR-updated with aD.
		state.N = state.aj & ~ state.bZ ;
		state.N = state.h ^ state.N ;
		state.N = state.p | state.N ;
		state.N = state.aQ ^ state.N ;
		state.N = state.F | state.N ;
		state.N = state.aq ^ state.N ;
		state.aD = state.N ^ state.aD ;
		state.Y = state.aD ^ state.Y ;
		// aD holds the complement of Y as just updated. Y is overwritten as scratch once ac is
		// updated, but aD is not, so the two stop being complements.
		state.aD = ~ state.Y ;
		state.bZ = state.bZ ^ state.aj ;
		state.aU = state.bZ ^ state.aU ;
		state.bg = state.aj & ~ state.bg ;
		state.bg = state.aA ^ state.bg ;
		// w is XOR-updated from aj and bg. The scratch fields prepared from bC earlier (cF, aM, W,
		// bv, aH, ch, aw and bI) are each masked by w and the updated E, producing ad, D, bi and
		// Z.
		state.w = state.bg ^ state.w ;
		state.cF = state.w & ~ state.cF ;
		state.cF = state.bM ^ state.cF ;
		state.aM = state.w & ~ state.aM ;
		state.aM = state.aO ^ state.aM ;
		state.aM = state.E & state.aM ;
		state.W = state.w & state.W ;
		state.W = state.bw ^ state.W ;
		state.aM = state.W ^ state.aM ;
		state.ad = state.aM ^ state.ad ;
		state.ad = ~ state.ad ;
		state.bv = state.w & state.bv ;
		state.bv = state.bp ^ state.bv ;
		state.aH = state.w & state.aH ;
		state.aH = state.R ^ state.aH ;
		state.aH = state.E & ~ state.aH ;
		state.aH = state.cF ^ state.aH ;
		state.D = state.aH ^ state.D ;
		state.ch = state.w & ~ state.ch ;
		state.ch = state.cy ^ state.ch ;
		state.aw = state.w & ~ state.aw ;
		state.aw = state.ai ^ state.aw ;
		state.aw = state.aw & state.E ;
		state.aw = state.ch ^ state.aw ;
		state.bi = state.aw ^ state.bi ;
		state.bI = state.w & state.bI ;
		state.bI = state.bB ^ state.bI ;
		state.bI = state.E & ~ state.bI ;
		state.bI = state.bv ^ state.bI ;
		state.Z = state.bI ^ state.Z ;
		state.Z = ~ state.Z ;
		state.aY = state.aj & state.aY ;
		state.aY = state.B ^ state.aY ;
		// e is XOR-updated and masks the A-based values cached earlier. Several terms also OR in
		// Y, which at this point is the freshly updated Y, producing h, cf, V and v.
		state.e = state.aY ^ state.e ;
		state.ca = state.e & ~ state.ca ;
		state.ca = state.au ^ state.ca ;
		state.r = state.e & state.r ;
		state.r = state.Q ^ state.r ;
		state.r = state.Y | state.r ;
		state.bk = state.e & ~ state.bk ;
		state.bk = state.bQ ^ state.bk ;
		state.bk = state.bk & ~ state.Y ;
		state.bO = state.e & ~ state.bO ;
		state.bO = state.cv ^ state.bO ;
		state.r = state.bO ^ state.r ;
		// h was read with its incoming value when aD, aU and N were built. It changes only here,
		// after those reads, to the complement of r ^ h.
		state.h = state.r ^ state.h ;
		state.h = ~ state.h ;
		state.aV = state.e & ~ state.aV ;
		state.aV = state.H ^ state.aV ;
		state.bL = state.e & state.bL ;
		state.bL = state.cj ^ state.bL ;
		state.bL = state.Y | state.bL ;
		state.bL = state.ca ^ state.bL ;
		state.cf = state.bL ^ state.cf ;
		state.cf = ~ state.cf ;
		state.cz = state.e & ~ state.cz ;
		state.cz = state.a ^ state.cz ;
		state.bk = state.cz ^ state.bk ;
		state.V = state.bk ^ state.V ;
		state.cB = state.e & state.cB ;
		state.cB = state.ck ^ state.cB ;
		state.cB = state.Y | state.cB ;
		state.cB = state.aV ^ state.cB ;
		state.v = state.cB ^ state.v ;
		// aW ^ (aj & ~aW) reduces to aj | aW, so cB holds aj | aW. It is XOR-ed into cu and b, and
		// is later widened with p and masked by F.
		state.cB = state.aj & ~ state.aW ;
		state.cB = state.aW ^ state.cB ;
		state.cu = state.cB ^ state.cu ;
		state.cu = state.cu & ~ state.F ;
		state.cu = state.av ^ state.cu ;
		state.cu = state.x & ~ state.cu ;
		state.b = state.cB ^ state.b ;
		state.b = state.F | state.b ;
		state.b = state.bj ^ state.b ;
		state.cu = state.b ^ state.cu ;
		// ac is XOR-updated here. The S and E splits computed earlier are now combined with ac,
		// for example av = E ^ (ac | ay), and with cx and ci, ending in updates to cb, j, br and
		// bz.
		state.ac = state.cu ^ state.ac ;
		state.cu = state.S ^ state.ac ;
		state.b = state.ac | state.s ;
		state.b = state.ag ^ state.b ;
		state.b = state.cx | state.b ;
		state.bj = state.ac | state.E ;
		state.bj = state.ag ^ state.bj ;
		state.M = state.bj ^ state.M ;
		state.bj = state.ay & ~ state.ac ;
		state.cr = state.bj ^ state.cr ;
		state.cr = state.ci | state.cr ;
		state.av = state.ac | state.ay ;
		state.av = state.E ^ state.av ;
		state.aW = state.ag & ~ state.ac ;
		state.s = state.ac | state.s ;
		state.s = state.S ^ state.s ;
		state.aV = state.cx | state.s ;
		state.cb = state.s ^ state.cb ;
		state.cb = state.ci | state.cb ;
		state.Y = state.bX & ~ state.ac ;
		state.Y = state.Y & ~ state.cx ;
		state.Y = state.ci | state.Y ;
		state.ck = state.ac | state.E ;
		state.ck = state.aS ^ state.ck ;
		state.aS = state.ay & ~ state.ac ;
		state.aS = state.ay ^ state.aS ;
		state.aS = state.cx | state.aS ;
		state.bk = state.E & ~ state.ac ;
		state.aS = state.bk ^ state.aS ;
		state.bk = state.ac | state.E ;
		state.bk = state.E ^ state.bk ;
		state.bk = state.bk & ~ state.cx ;
		state.bk = state.aW ^ state.bk ;
		state.aW = state.bf & ~ state.ac ;
		state.aW = state.bf ^ state.aW ;
		state.cz = state.cx | state.aW ;
		state.cz = state.cu ^ state.cz ;
		state.cu = state.S & ~ state.ac ;
		state.cu = state.E ^ state.cu ;
		state.b = state.cu ^ state.b ;
		state.Y = state.b ^ state.Y ;
		state.cu = state.cx & state.cu ;
		state.cu = state.bj ^ state.cu ;
		state.cb = state.cu ^ state.cb ;
		state.cb = state.cb & ~ state.X ;
		// S is read with its incoming value up to this line. It is then reused for three scratch
		// values and finally set to ~ac, so after the call S is the complement of the updated ac,
		// not its own earlier value.
		state.S = state.ac | state.S ;
		state.S = state.ay ^ state.S ;
		state.aV = state.S ^ state.aV ;
		state.S = state.ac | state.ay ;
		state.S = state.S & ~ state.cx ;
		state.S = state.s ^ state.S ;
		state.S = state.ci | state.S ;
		state.S = state.bk ^ state.S ;
		state.cb = state.S ^ state.cb ;
		state.cb = state.cb ^ state.aj ;
		state.cb = ~ state.cb ;
		state.S = ~ state.ac ;
		state.bk = state.ay & ~ state.ac ;
		state.bk = state.bX ^ state.bk ;
		state.bX = state.cx | state.bk ;
		state.bX = state.aW ^ state.bX ;
		state.bX = state.bX & ~ state.ci ;
		state.bX = state.M ^ state.bX ;
		state.bk = state.bk & ~ state.cx ;
		state.bk = state.ck ^ state.bk ;
		state.bk = state.bk &~ state.ci ;
		state.bk = state.cz ^ state.bk ;
		state.cz = state.bf & ~ state.ac ;
		state.cz = state.ag ^ state.cz ;
		state.cg = state.cz ^ state.cg ;
		state.cg = state.ci | state.cg ;
		state.cg = state.aS ^ state.cg ;
		state.cg = state.X | state.cg ;
		state.cg = state.bX ^ state.cg ;
		// j receives its second update of the call. The masks built from j earlier used the value
		// from the first update.
		state.j = state.cg ^ state.j ;
		state.cx = state.cz & ~ state.cx ;
		state.cx = state.av ^ state.cx ;
		state.cr = state.cx ^ state.cr ;
		state.cr = state.cr & ~ state.X ;
		state.cr = state.bk ^ state.cr ;
		// This second update of br leaves the value that the opening lines of the next call read
		// through (aR ^ aN) & ~br, provided the state is not changed in between.
		state.br = state.cr ^ state.br ;
		state.ay = state.ac | state.ay ;
		state.ay = state.bf ^ state.ay ;
		state.bt = state.ay ^ state.bt ;
		state.bt = state.bt & ~ state.ci ;
		state.bt = state.aV ^ state.bt ;
		state.bt = state.X | state.bt ;
		state.bt = state.Y ^ state.bt ;
		// bz is XOR-updated a second time and then complemented, so its final bit is the inverse
		// of bt ^ bz. For bt = 1 and bz = 1 the result is 1.
		state.bz = state.bt ^ state.bz ;
		state.bz = ~ state.bz ;
		state.cB = state.p | state.cB ;
		state.cB = state.cB & ~ state.F ;
		state.cB = state.aU ^ state.cB ;
		state.n = state.cB ^ state.n ;
		// G's single update feeds the final group: G is OR-ed, AND-ed or masked with the y, cd and
		// c based terms prepared earlier, giving L, aL, aF, bH, P, ap, aG and aX.
		state.G = state.n ^ state.G ;
		state.cL = state.G | state.cL ;
		state.cL = state.bT ^ state.cL ;
		state.L = state.cL ^ state.L ;
		state.bH = state.G & ~ state.bH ;
		state.bH = state.g ^ state.bH ;
		state.bH = state.ci & ~ state.bH ;
		state.bW = state.G & state.bW ;
		state.bW = state.aB ^ state.bW ;
		state.bW = state.bW & ~ state.ci ;
		state.cd = state.G & state.cd ;
		state.cd = state.ci | state.cd ;
		state.aZ = state.aZ | state.G ;
		state.aZ = state.cn ^ state.aZ ;
		// aL was read with its incoming value in the j stretch and is updated only here, so the
		// masks built there are not affected by this XOR.
		state.aL = state.aZ ^ state.aL ;
		state.aI = state.G & ~ state.aI ;
		state.aI = state.d ^ state.aI ;
		state.bW = state.aI ^ state.bW ;
		state.aF = state.bW ^ state.aF ;
		state.aF = ~ state.aF ;
		state.bH = state.aI ^ state.bH ;
		// F still holds its incoming value here. F is reassigned when cE is formed below, so this
		// read must stay above that.
		state.bH = state.bH ^ state.F ;
		state.bH = ~ state.bH ;
		state.ah = state.G & state.ah ;
		state.ah = state.cD ^ state.ah ;
		state.cd = state.ah ^ state.cd ;
		state.P = state.cd ^ state.P ;
		state.ak = state.ak & ~ state.G ;
		state.ak = state.cH ^ state.ak ;
		state.ap = state.ak ^ state.ap ;
		state.q = state.G & ~ state.q ;
		state.q = state.by ^ state.q ;
		// ci is reused from here. First it becomes q & ~ci, which still reads the ci from the aK
		// step, then it is XOR-ed with bV and folded into aG.
		state.ci = state.q & ~ state.ci ;
		state.bV = state.G & ~ state.bV ;
		state.bV = state.aC ^ state.bV ;
		state.ci = state.bV ^ state.ci ;
		state.aG = state.ci ^ state.aG ;
		state.aX = state.aX & ~ state.G ;
		state.aX = state.at ^ state.aX ;
		// p is read with its incoming value here, as in the aj-based lines above. It is
		// overwritten only once bK has been updated.
		state.aX = state.aX ^ state.p ;
		state.aX = ~ state.aX ;
		// cp, cE and F are rebuilt from aj, with cE and p still unchanged. F ^ aN is then XOR-ed
		// into bK, and bK drives the last stretch together with u, m, bs, be and aP.
		state.cp = state.aj & state.cp ;
		state.cp = state.cE ^ state.cp ;
		state.cE = state.cp & ~ state.p ;
		state.cE = state.bG ^ state.cE ;
		state.F = state.cE & ~ state.F ;
		state.cp = state.p | state.cp ;
		state.cp = state.U ^ state.cp ;
		state.F = state.cp ^ state.F ;
		state.aN = state.F ^ state.aN ;
		state.bK = state.aN ^ state.bK ;
		// The last stretch combines bK with the values cached from m and u, for example aj = e &
		// ~(cc ^ (bs | (u ^ (m & ~bK)))). aj can be reused because its updated value was last read
		// in the cp step.
		state.aN = state.be & ~ state.bK ;
		state.aR = state.aR & ~ state.bK ;
		state.aR = state.u ^ state.aR ;
		state.aR = state.aR & state.bs ;
		state.F = state.aP & state.bK ;
		state.cp = state.F & ~ state.bs ;
		state.cp = state.be & state.cp ;
		state.cp = state.bC & ~ state.cp ;
		state.U = state.C & ~ state.bK ;
		state.U = state.u ^ state.U ;
		// p is reused as bs | bK, split into cE = p & ~be, and widened to p | be. For bs = 0, bK =
		// 1 and be = 1 this gives cE = 0 and p = 1.
		state.p = state.bs | state.bK ;
		state.cE = state.p & ~ state.be ;
		state.p = state.p | state.be ;
		state.bG = state.u & ~ state.bK ;
		state.bG = state.ar ^ state.bG ;
		state.bG = state.bs & ~ state.bG ;
		state.aj = state.m & ~ state.bK ;
		state.aj = state.u ^ state.aj ;
		state.aj = state.bs | state.aj ;
		state.aj = state.cc ^ state.aj ;
		state.aj = state.e & ~ state.aj ;
		state.at = state.bK | state.u ;
		state.at = state.cc ^ state.at ;
		state.ci = state.at & ~ state.bs ;
		state.ci = state.U ^ state.ci ;
		state.aR = state.at ^ state.aR ;
		state.aj = state.aR ^ state.aj ;
		state.aR = state.aP & ~ state.bK ;
		state.at = state.aR & ~ state.bs ;
		state.at = state.F ^ state.at ;
		state.aN = state.at ^ state.aN ;
		state.at = state.be & state.aR ;
		state.U = state.aR & ~ state.bs ;
		state.cC = state.U ^ state.cC ;
		state.cC = state.bC & state.cC ;
		state.cC = state.cE ^ state.cC ;
		state.cC = state.cC & ~ state.am ;
		state.aR = state.aR ^ state.bs ;
		state.aR = state.aR ^ state.be ;
		state.cE = state.bK | state.cc ;
		state.cE = state.u ^ state.cE ;
		state.U = state.bK | state.u ;
		state.U = state.K ^ state.U ;
		state.U = state.U & ~ state.bs ;
		state.bV = state.bK | state.m ;
		state.bV = state.u ^ state.bV ;
		state.bV = state.bs & ~ state.bV ;
		state.bV = state.cc ^ state.bV ;
		state.bV = state.e & state.bV ;
		state.aC = state.bK & ~ state.bs ;
		state.aC = state.F ^ state.aC ;
		state.K = state.K & ~ state.bK ;
		state.K = state.bs | state.K ;
		state.K = state.cE ^ state.K ;
		state.bV = state.K ^ state.bV ;
		state.cc = state.bK | state.cc ;
		state.cc = state.m ^ state.cc ;
		state.U = state.cc ^ state.U ;
		state.U = state.e & state.U ;
		state.U = state.ci ^ state.U ;
		// U is combined with bu in two ways: aj ^ (U & bu) goes into l, and aj ^ (bu | U) into aT.
		// For U = 1, bu = 0 and aj = 0 the first is 0 and the second is 1, so only aT changes.
		state.ci = state.U & state.bu ;
		state.ci = state.aj ^ state.ci ;
		state.l = state.ci ^ state.l ;
		state.U = state.bu | state.U ;
		state.U = state.aj ^ state.U ;
		state.aT = state.U ^ state.aT ;
		state.bG = state.cc ^ state.bG ;
		state.bG = state.e & ~ state.bG ;
		// The last two lines leave cc as bs | bK and U as ~bK, and both stay in the state after
		// the method returns.
		state.cc = state.bs | state.bK ;
		state.U = ~ state.bK ;
	}

}
