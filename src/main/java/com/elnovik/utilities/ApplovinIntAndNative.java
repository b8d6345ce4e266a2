/*
 * Answers per-build ad and screen questions by looking up the running app's own package name and
 * matching it against fixed lists written into the code. Every public query follows the same path:
 * it asks PackageManager for this Context's PackageInfo, stores it in the shared pInfo field, then
 * walks an if/else chain of exact string comparisons. Each chain ends in either a boolean flag or
 * an ad unit id string with a default fallback. For example, a package that appears in no list
 * gets false from every boolean query and the default string from every id query. Each query
 * fetches its own PackageInfo, so the methods can be called in any order, and getInstance lazily
 * creates one shared instance bound to the first Context it receives.
 */
package com.elnovik.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Holds a Context for package lookups and local broadcasts, plus two boolean flags. Apart from
 * pInfo, which each query overwrites before reading it, the query methods share no state with one
 * another.
 */
public class ApplovinIntAndNative {

    /**
     * Cached shared instance. It is null until the first getInstance call, and after that it is
     * returned as is, even when a different Context is passed in.
     */
    private static ApplovinIntAndNative instance;
    /**
     * Context used for every PackageManager query and for the local broadcast manager. It is fixed
     * at construction, so the shared instance keeps the Context given by the first getInstance
     * caller.
     */
    private final Context context;
    /**
     * Package-private field holding the PackageInfo fetched by the most recent query. Every method
     * in this class refetches it before reading packageName, so no method depends on a value left
     * by an earlier call.
     */
    PackageInfo pInfo;
    /**
     * Interstitial flag, false at start. isApplovinIntAdsEnabled writes it on every call and
     * setIsApplovinInt overwrites it directly, so it holds whichever of the two ran last.
     */
    private boolean isApplovinInt;

    /**
     * MREC flag, false at start. In this class it changes only through setIsApplovinMREC.
     */
    private boolean isApplovinMREC;

    /**
     * The constructor is public, so callers can also build independent instances that do not go
     * through the cached one returned by getInstance.
     */
    public ApplovinIntAndNative(Context context) {
        // Only the Context is stored here. No PackageManager lookup happens until one of the query
        // methods runs.
        this.context = context;
    }

    /**
     * Lazy accessor for the shared instance. The first call builds it with the given Context, and
     * later calls ignore their argument. For example, a call with context A followed by a call
     * with context B returns an object that still queries through A.
     */
    public static ApplovinIntAndNative getInstance(Context context) {
        if (instance == null) {
            // Reached only while the cached field is still null, so at most one object is created
            // through this path for as long as the field stays set.
            instance = new ApplovinIntAndNative(context);
        }
        // Returns the cached object even when the Context passed on this call differs from the
        // stored one.
        return instance;
    }

    /**
     * Sends a broadcast whose action is the given event string and which carries no extras. Only
     * receivers registered for that action with the same local manager will see it.
     */
    private void broadcastEvent(String event) {
        // The Intent has only an action and no target component, so delivery depends entirely on
        // which receivers are registered for that action string.
        Intent intent = new Intent(event);
        // LocalBroadcastManager delivers within this app's process only; the broadcast is not sent
        // through the system-wide broadcast mechanism.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Returns true only when this app's package name exactly matches one of three listed packages,
     * and false for every other package. The comparison is case-sensitive String.equals, so a name
     * that differs only in case, or has an extra suffix, falls through to false.
     */
    public boolean getTabHeaderChangeApps() {
        try {
            // Flags 0 request only the basic PackageInfo, which is enough here because packageName
            // is the only field read afterwards.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException is turned into an unchecked RuntimeException that
            // carries the original exception's text. As a result, a failed lookup aborts the call
            // instead of answering false.
            throw new RuntimeException("Could not get package name: " + e);
        }

        // Every matching branch returns the same value, so the order of the comparisons does not
        // change the result. Adding a package means adding one more equals branch before the final
        // else.
        if (pInfo.packageName.equals("com.sportfusion.loyal.usrugby")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.asports.redsox")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.asports.mlbtrades")) {
            return true;
        } else

            return false;
    }


    /**
     * Decides whether the community tab is hidden: true for five listed packages and false for all
     * others. Two of these packages are also listed in getApplovinNativeApps, so a single build
     * can both hide the tab and report native ads as enabled.
     */
    public boolean hideCommunityTab() {
        try {
            // Refetched on every call rather than read from pInfo, so this method gives the right
            // answer even if no other query has run yet.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure ends the call with a RuntimeException. The caller never receives a
            // default value of false in that case.
            throw new RuntimeException("Could not get package name: " + e);
        }

        // Exact matches only. A package whose name merely starts with one of these strings still
        // gets false.
        if (pInfo.packageName.equals("com.sportstream.premier.chelsea")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportstream.premier.manchester")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportstream.premier.barca")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.entertainment.celebs")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.usnews.world")) {
            return true;
        } else
            return false;
    }

    /**
     * Returns true when this package is one of eighteen listed builds that use native ads. The
     * same eighteen packages each have a branch in appsApplovinNativeAdUnitId, but the two chains
     * are separate, so adding a package to one does not add it to the other.
     */
    public boolean getApplovinNativeApps() {
        try {
            // Same basic lookup as the other queries, with only the package name read from the
            // result.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Because of this throw, callers that need a simple true or false must still be
            // prepared for an unchecked exception when the lookup fails.
            throw new RuntimeException("Could not get package name: " + e);
        }

        // The chain is checked from top to bottom and returns on the first equal string. Since
        // every branch returns true, only whether a package is listed matters, not where it
        // appears.
        if (pInfo.packageName.equals("com.briox.riversip.android.russia.israel")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.sports.ufc")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportstream.premier.liverpool")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tech.science")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.asports.news5257101114115")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.gaming.root")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.premier.transfers")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.general.israel")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.entertainment.celebs")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.australia")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tech.defense")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportstream.premier.arsenal")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.tech.space")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.general.sports")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.rnd.cybersecurity")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.sports.boxing")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.usnews.world")) {
            return true;
        } else
            return false;
    }

    /**
     * Reports whether interstitial ads are on for this build, which is true for exactly one listed
     * package. Unlike the other checks, it also writes its result into isApplovinInt, so calling
     * it replaces any value stored earlier through setIsApplovinInt.
     */
    public boolean isApplovinIntAdsEnabled() {
        try {
            // The lookup comes before the flag writes below, so if it throws, isApplovinInt keeps
            // its previous value.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }

        // This is the same single package that appsApplovinIntAdUnitId gives its own id, and the
        // two comparisons have to be edited together to stay in step.
        if (pInfo.packageName.equals("com.briox.riversip.android.russia.russia1111")) {
            // The flag is set before returning, so after this call the stored flag and the
            // returned value always agree.
            isApplovinInt = true;
            return true;
        } else {
            // The else branch clears the flag too. For example, after setIsApplovinInt(true), a
            // call here from any unlisted package sets the flag back to false.
            isApplovinInt = false;
            return false;
        }
    }

    /**
     * Returns the interstitial ad unit id string. The one package that isApplovinIntAdsEnabled
     * treats as enabled gets its own id, and every other package gets the default id. The method
     * does not check the enabled flag, so a disabled build still receives the default string.
     */
    public String appsApplovinIntAdUnitId() {

        try {
            // pInfo is refetched even if isApplovinIntAdsEnabled has just filled it, because each
            // method gets a fresh value instead of trusting the shared field.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup throws here instead of falling back to the default id, so the
            // default string is returned only after a successful lookup.
            throw new RuntimeException("Could not get package name: " + e);
        }

        // Single comparison: the listed package takes the first branch, and every other name,
        // including longer names that start with it, takes the default.
        if (pInfo.packageName.equals("com.briox.riversip.android.russia.russia1111")) {
            return "INT_AD_UNIT_ID_RUSSIA_RUSSIA11111333";
        } else
            return "INT_AD_UNIT_ID_DEFAULT";
    }

    /**
     * Returns the native ad unit id for this package, falling back to a default id string for any
     * unlisted package. The result is built in a local variable and returned once at the end,
     * rather than returned from each branch.
     */
    public String appsApplovinNativeAdUnitId() {
        // Every path through the chain below assigns id, the final else included, so this initial
        // value is always overwritten before the return.
        String id = "";
        try {
            // The lookup happens after id is initialised but before any branch runs, so a lookup
            // failure throws before id is used.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The exception leaves the method before the return, so callers never see a partly
            // chosen id.
            throw new RuntimeException("Could not get package name: " + e);
        }
        // Each branch assigns and then jumps to the return, so at most one assignment runs. Moving
        // a branch has no effect unless a package were listed twice, in which case the earlier
        // branch would win.
        if (pInfo.packageName.equals("com.sportfusion.sports.ufc")) {
            id = "NATIVE_AD_UNIT_ID_SPORTS_UFC";
        } else if (pInfo.packageName.equals("com.sportstream.premier.liverpool")) {
            id = "NATIVE_AD_UNIT_ID_PREMIER_LIVERPOOL";
        } else if (pInfo.packageName.equals("com.briox.riversip.australia")) {
            id = "NATIVE_AD_UNIT_ID_RIVERSIP_AUSTRALIA";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.entertainment.celebs")) {
            id = "NATIVE_AD_UNIT_ID_ENTERTAINMENT_CELEBS";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.general.israel")) {
            id = "NATIVE_AD_UNIT_ID_GENERAL_ISRAEL";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.premier.transfers")) {
            id = "NATIVE_AD_UNIT_ID_PREMIER_TRANSFERS";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.gaming.root")) {
            id = "NATIVE_AD_UNIT_ID_GAMING_ROOT";
        }else if (pInfo.packageName.equals("com.sportfusion.asports.news5257101114115")) {
            id = "NATIVE_AD_UNIT_ID_ASPORTS_NEWS5257101114115";
        }else if (pInfo.packageName.equals("com.briox.riversip.android.tech.science")) {
            id = "NATIVE_AD_UNIT_ID_TECH_SCIENCE";
        }else if (pInfo.packageName.equals("com.briox.riversip.android.russia.israel")) {
            // This listed package is given the default id string, the same value the final else
            // assigns, even though it is also listed in getApplovinNativeApps.
            id = "NATIVE_AD_UNIT_ID_DEFAULT";
        }else if (pInfo.packageName.equals("com.briox.riversip.android.tech.defense")) {
            id = "NATIVE_AD_UNIT_ID_TECH_DEFENSE";
        }else if (pInfo.packageName.equals("com.sportstream.premier.arsenal")) {
            id = "NATIVE_AD_UNIT_ID_PREMIER_ARSENAL";
        }else if (pInfo.packageName.equals("com.briox.riversip.tech.space")) {
            id = "NATIVE_AD_UNIT_ID_TECH_SPACE";
        }else if (pInfo.packageName.equals("com.briox.riversip.android.general.sports")) {
            id = "NATIVE_AD_UNIT_ID_GENERAL_SPORTS";
        }else if (pInfo.packageName.equals("com.briox.riversip.rnd.cybersecurity")) {
            id = "NATIVE_AD_UNIT_ID_RND_CYBERSECURITY";
        }else if (pInfo.packageName.equals("com.sportfusion.sports.boxing")) {
            id = "NATIVE_AD_UNIT_ID_SPORTS_BOXING";
        }else if (pInfo.packageName.equals("com.briox.riversip")) {
            id = "NATIVE_AD_UNIT_ID_RIVERSIP";
        }else if (pInfo.packageName.equals("com.briox.riversip.android.usnews.world")) {
            id = "NATIVE_AD_UNIT_ID_USNEWS_WORLD";
        }else {
            // Reached by any package not matched above. That includes a package later added to
            // getApplovinNativeApps without a matching branch being added here.
            id = "NATIVE_AD_UNIT_ID_DEFAULT";
        }

        // The method's only return, so any logging or checks added here apply to every outcome.
        return id;

    }

    /**
     * Decides whether app-open ads are on. It returns true for an exact match against a long list
     * of packages and false otherwise. It only answers on or off; applovinAppOpenAdUnitId supplies
     * the id separately and does not consult this result.
     */
    public boolean isApplovinAppOpenAdsEnabled() {
        try {
            // Looked up fresh even if another query has just filled pInfo, so the result never
            // depends on the order of earlier calls.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // With a list this long, a lookup failure still ends in an exception rather than a
            // false result, the same as in the shorter checks.
            throw new RuntimeException("Could not get package name: " + e);
        }

        // Every branch returns true, so the order of this long chain has no effect on the result;
        // only whether a package is listed matters. A package is added by inserting one more
        // equals branch before the final else.
        if (pInfo.packageName.equals("com.sportfusion.sports.boxing")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportstream.premier.arsenal")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.russia.israel")) {
            return true;
        }else if (pInfo.packageName.equals("com.sportstream.premier.liverpool")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tech.science")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.general.sports")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.gaming.root")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.premier.transfers")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.general.israel")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tech.defense")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.tech.space")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.asports.broncos")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.uk.irish")) {
            return true;
        }else if (pInfo.packageName.equals("com.briox.riversip.australia")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.usnews.world")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.india.bollywood")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.canada.canada")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.entertainment.celebs")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.asports.bruins")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.brazil.root")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportstream.premier.chelsea")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.allthingsmobile")) {
            return true;
        }   else if (pInfo.packageName.equals("com.sportfusion.asports.nfl")) {
            return true;
        }  else if (pInfo.packageName.equals("com.sportstream.premier.barca")) {
            return true;
        }  else if (pInfo.packageName.equals("com.briox.riversip.android.asports.baseball")) {
            return true;
        }  else if (pInfo.packageName.equals("com.sportfusion.asports.mlbtrades")) {
            return true;
        }  else if (pInfo.packageName.equals("com.sportfusion.asports.mlbdraft")) {
            return true;
        }   else if (pInfo.packageName.equals("com.briox.riversip.android.asports.basketball")) {
            return true;
        }  else if (pInfo.packageName.equals("com.briox.riversip.finance.vc")) {
            return true;
        }  else if (pInfo.packageName.equals("com.briox.riversip.android.rnd.cloud")) {
            return true;
        }  else if (pInfo.packageName.equals("com.sportstream.asports.madness")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.asports.blackhawks")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.asports.collegefootball")) {
            return true;
        }else if (pInfo.packageName.equals("com.briox.riversip.android.entertainment.comics")) {
            return true;
        }else if (pInfo.packageName.equals("com.briox.riversip.android.cricket")) {
            return true;
        }else if (pInfo.packageName.equals("com.briox.riversip.android.sports.cycling")) {
            return true;
        }else if (pInfo.packageName.equals("com.briox.riversip.german.news")) {
            return true;
        }else if (pInfo.packageName.equals("com.briox.riversip.android.tech.energy")) {
            return true;
        }else if (pInfo.packageName.equals("com.briox.riversip.android.rnd.design")) {
            return true;
        }else if (pInfo.packageName.equals("com.briox.riversip.football")) {
            return true;
        }else if (pInfo.packageName.equals("com.sportfusion.sports.F1")) {
            return true;
        }  else if (pInfo.packageName.equals("com.sportfusion.asports.packers")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tech.gadgets")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.general.health")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.asports.nhltrades")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.horses")) {
            return true;
        }  else if (pInfo.packageName.equals("com.briox.riversip.android.india.root")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.frenchsport.psg")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.usnews.law")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.entertainment.music")) {
            return true;
        }else if (pInfo.packageName.equals("com.sportstream.general.milan")) {
            return true;
        }   else if (pInfo.packageName.equals("com.sportfusion.sports.ufc")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.gaming.playstation")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.entertainment.movies")) {
            return true;
        }  else if (pInfo.packageName.equals("com.briox.riversip.android.cities.nyc")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.nz.root")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.news")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.general.juventus")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.rnd.opensource")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tech.photography")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.sports.rugby")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.asports.news5257101114115")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.women.sneakers")) {
            return true;
        }else if (pInfo.packageName.equals("com.sportstream.premier.everton")) {
            return true;
        }else if (pInfo.packageName.equals("com.briox.riversip.android.asports.hockey")) {
            return true;
        }else if (pInfo.packageName.equals("com.sportfusion.asports.seahawks")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.sports.wwe")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.general.sport")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tech.startups")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.entertainment.tv")) {
            return true;
        }  else if (pInfo.packageName.equals("com.briox.riversip.android.usnews.syria")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.general.tech")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tennis")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportstream.premier.tottenham")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.women.travel")) {
            return true;
        }  else if (pInfo.packageName.equals("com.briox.riversip.uk.uk")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportstream.premier.mancity")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportstream.premier.manchester")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportstream.general.real")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.asports.redsox")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.sports.tdf")) {
            return true;
        } else if (pInfo.packageName.equals("com.sportfusion.loyal.usrugby")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.gaming.xbox")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.usnews.uspolitics")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.android.russia.russia")) {
            return true;
        } else if (pInfo.packageName.equals("com.briox.riversip.rnd.cybersecurity")) {
            // Last listed package. Any name still unmatched at this point gets false from the
            // final else.
            return true;
        } else
            return false;
    }

    /**
     * Returns the app-open ad unit id for this package, with one returned string per branch and a
     * default id for any unmatched package. A package can receive an id here even when
     * isApplovinAppOpenAdsEnabled reports false, because the fallback always yields the default
     * string.
     */
    public String applovinAppOpenAdUnitId() {

        try {
            // Same lookup as the enable check. Calling both methods performs two separate
            // PackageManager queries.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failure throws instead of returning the default string, so the default appears
            // only for packages that were looked up successfully.
            throw new RuntimeException("Could not get package name: " + e);
        }

        // The first branch gives its package the same default string as the final else, so this
        // package and an unlisted one receive the same id.
        if (pInfo.packageName.equals("com.sportfusion.sports.boxing")) {
            // Returning immediately ends the chain, so at most one branch's string is produced per
            // call.
            return "APP_OPEN_AD_UNIT_ID_DEFAULT";
        } else if (pInfo.packageName.equals("com.sportstream.premier.liverpool")) {
            return "APP_OPEN_AD_UNIT_ID_PREMIER_LIVERPOOL";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.entertainment.celebs")) {
            return "APP_OPEN_AD_UNIT_ID_ENTERTAINMENT_CELEBS";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.general.israel")) {
            return "APP_OPEN_AD_UNIT_ID_GENERAL_ISRAEL";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.premier.transfers")) {
            return "APP_OPEN_AD_UNIT_ID_PREMIER_TRANSFERS";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.gaming.root")) {
            return "APP_OPEN_AD_UNIT_ID_GAMING_ROOT";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tech.science")) {
            return "APP_OPEN_AD_UNIT_ID_TECH_SCIENCE";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.russia.israel")) {
            return "APP_OPEN_AD_UNIT_ID_RUSSIA_ISRAEL";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tech.defense")) {
            return "APP_OPEN_AD_UNIT_ID_TECH_DEFENSE";
        } else if (pInfo.packageName.equals("com.sportstream.premier.arsenal")) {
            return "APP_OPEN_AD_UNIT_ID_PREMIER_ARSENAL";
        } else if (pInfo.packageName.equals("com.briox.riversip.tech.space")) {
            return "APP_OPEN_AD_UNIT_ID_TECH_SPACE";
        } else if (pInfo.packageName.equals("com.briox.riversip.rnd.cybersecurity")) {
            return "APP_OPEN_AD_UNIT_ID_RND_CYBERSECURITY";
        } else if (pInfo.packageName.equals("com.sportfusion.asports.broncos")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_BRONCOS";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.uk.irish")) {
            return "APP_OPEN_AD_UNIT_ID_UK_IRISH";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.usnews.world")) {
            return "APP_OPEN_AD_UNIT_ID_USNEWS_WORLD";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.india.bollywood")) {
            return "APP_OPEN_AD_UNIT_ID_INDIA_BOLLYWOOD";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.canada.canada")) {
            return "APP_OPEN_AD_UNIT_ID_CANADA_CANADA";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.general.sports")) {
            return "APP_OPEN_AD_UNIT_ID_GENERAL_SPORTS";
        } else if  (pInfo.packageName.equals("com.briox.riversip.australia")) {
            // Branch results are independent of position, because every branch compares against a
            // different literal and returns its own string.
            return "APP_OPEN_AD_UNIT_ID_RIVERSIP_AUSTRALIA";
        } else if  (pInfo.packageName.equals("com.briox.riversip.allthingsmobile")) {
            return "APP_OPEN_AD_UNIT_ID_RIVERSIP_ALLTHINGSMOBILE";

        } else if  (pInfo.packageName.equals("com.sportfusion.asports.nfl")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_NFL";
        } else if  (pInfo.packageName.equals("com.sportstream.premier.barca")) {
            return "APP_OPEN_AD_UNIT_ID_PREMIER_BARCA";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.asports.baseball")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_BASEBALL";
        }else if  (pInfo.packageName.equals("com.sportfusion.asports.mlbtrades")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_MLBTRADES";
        }  else if  (pInfo.packageName.equals("com.sportfusion.asports.mlbdraft")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_MLBDRAFT";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.asports.basketball")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_BASKETBALL";
        } else if  (pInfo.packageName.equals("com.briox.riversip.finance.vc")) {
            return "APP_OPEN_AD_UNIT_ID_FINANCE_VC";
        } else if  (pInfo.packageName.equals("com.sportfusion.asports.bruins")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_BRUINS";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.brazil.root")) {
            return "APP_OPEN_AD_UNIT_ID_BRAZIL_ROOT";
        } else if  (pInfo.packageName.equals("com.sportstream.premier.chelsea")) {
            return "APP_OPEN_AD_UNIT_ID_PREMIER_CHELSEA";
        } else if  (pInfo.packageName.equals("com.sportfusion.asports.blackhawks")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_BLACKHAWKS";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.rnd.cloud")) {
            return "APP_OPEN_AD_UNIT_ID_RND_CLOUD";
        } else if  (pInfo.packageName.equals("com.sportstream.asports.madness")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_MADNESS";
        } else if  (pInfo.packageName.equals("com.sportfusion.asports.collegefootball")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_COLLEGEFOOTBALL";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.entertainment.comics")) {
            return "APP_OPEN_AD_UNIT_ID_ENTERTAINMENT_COMICS";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.cricket")) {
            return "APP_OPEN_AD_UNIT_ID_ANDROID_CRICKET";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.sports.cycling")) {
            return "APP_OPEN_AD_UNIT_ID_SPORTS_CYCLING";
        } else if  (pInfo.packageName.equals("com.briox.riversip.german.news")) {
            return "APP_OPEN_AD_UNIT_ID_GERMAN_NEWS";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.rnd.design")) {
            return "APP_OPEN_AD_UNIT_ID_RND_DESIGN";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.tech.energy")) {
            return "APP_OPEN_AD_UNIT_ID_TECH_ENERGY";
        } else if  (pInfo.packageName.equals("com.briox.riversip.football")) {
            return "APP_OPEN_AD_UNIT_ID_RIVERSIP_FOOTBALL";
        } else if  (pInfo.packageName.equals("com.sportfusion.sports.F1")) {
            return "APP_OPEN_AD_UNIT_ID_SPORTS_F1";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.tech.gadgets")) {
            return "APP_OPEN_AD_UNIT_ID_TECH_GADGETS";
        } else if  (pInfo.packageName.equals("com.sportfusion.asports.packers")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_PACKERS";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.general.health")) {
            return "APP_OPEN_AD_UNIT_ID_GENERAL_HEALTH";
        } else if  (pInfo.packageName.equals("com.sportfusion.asports.nhltrades")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_NHLTRADES";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.horses")) {
            return "APP_OPEN_AD_UNIT_ID_ANDROID_HORSES";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.india.root")) {
            return "APP_OPEN_AD_UNIT_ID_INDIA_ROOT";
        } else if  (pInfo.packageName.equals("com.sportfusion.frenchsport.psg")) {
            return "APP_OPEN_AD_UNIT_ID_FRENCHSPORT_PSG";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.usnews.law")) {
            return "APP_OPEN_AD_UNIT_ID_USNEWS_LAW";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.entertainment.music")) {
            return "APP_OPEN_AD_UNIT_ID_ENTERTAINMENT_MUSIC";
        } else if  (pInfo.packageName.equals("com.sportstream.general.milan")) {
            return "APP_OPEN_AD_UNIT_ID_GENERAL_MILAN";
        } else if  (pInfo.packageName.equals("com.sportfusion.sports.ufc")) {
            return "APP_OPEN_AD_UNIT_ID_SPORTS_UFC";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.entertainment.movies")) {
            return "APP_OPEN_AD_UNIT_ID_ENTERTAINMENT_MOVIES";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.cities.nyc")) {
            return "APP_OPEN_AD_UNIT_ID_CITIES_NYC";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.nz.root")) {
            return "APP_OPEN_AD_UNIT_ID_NZ_ROOT";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.news")) {
            return "APP_OPEN_AD_UNIT_ID_ANDROID_NEWS";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.gaming.playstation")) {
            return "APP_OPEN_AD_UNIT_ID_GAMING_PLAYSTATION";
        } else if  (pInfo.packageName.equals("com.sportfusion.general.juventus")) {
            return "APP_OPEN_AD_UNIT_ID_GENERAL_JUVENTUS";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.rnd.opensource")) {
            return "APP_OPEN_AD_UNIT_ID_RND_OPENSOURCE";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.tech.photography")) {
            return "APP_OPEN_AD_UNIT_ID_TECH_PHOTOGRAPHY";
        } else if  (pInfo.packageName.equals("com.sportfusion.sports.rugby")) {
            return "APP_OPEN_AD_UNIT_ID_SPORTS_RUGBY";
        } else if  (pInfo.packageName.equals("com.sportfusion.asports.news5257101114115")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_NEWS5257101114115";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.women.sneakers")) {
            return "APP_OPEN_AD_UNIT_ID_WOMEN_SNEAKERS";
        } else if  (pInfo.packageName.equals("com.sportstream.premier.everton")) {
            return "APP_OPEN_AD_UNIT_ID_PREMIER_EVERTON";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.asports.hockey")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_HOCKEY";
        } else if  (pInfo.packageName.equals("com.sportfusion.asports.seahawks")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_SEAHAWKS";
        } else if  (pInfo.packageName.equals("com.sportfusion.sports.wwe")) {
            return "APP_OPEN_AD_UNIT_ID_SPORTS_WWE";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.general.sport")) {
            return "APP_OPEN_AD_UNIT_ID_GENERAL_SPORT";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.tech.startups")) {
            return "APP_OPEN_AD_UNIT_ID_TECH_STARTUPS";
        } else if  (pInfo.packageName.equals("com.briox.riversip.entertainment.tv")) {
            return "APP_OPEN_AD_UNIT_ID_ENTERTAINMENT_TV";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.usnews.syria")) {
            return "APP_OPEN_AD_UNIT_ID_USNEWS_SYRIA";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.general.tech")) {
            return "APP_OPEN_AD_UNIT_ID_GENERAL_TECH";
        } else if  (pInfo.packageName.equals("com.briox.riversip")) {
            return "APP_OPEN_AD_UNIT_ID_RIVERSIP";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.tennis")) {
            return "APP_OPEN_AD_UNIT_ID_ANDROID_TENNIS";
        } else if (pInfo.packageName.equals("com.sportstream.premier.tottenham")) {
            return "APP_OPEN_AD_UNIT_ID_PREMIER_TOTTENHAM";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.women.travel")) {
            return "APP_OPEN_AD_UNIT_ID_WOMEN_TRAVEL";
        }  else if  (pInfo.packageName.equals("com.briox.riversip.uk.uk")) {
            return "APP_OPEN_AD_UNIT_ID_UK_UK";
        } else if  (pInfo.packageName.equals("com.sportstream.premier.mancity")) {
            return "APP_OPEN_AD_UNIT_ID_PREMIER_MANCITY";
        } else if  (pInfo.packageName.equals("com.sportstream.premier.manchester")) {
            return "APP_OPEN_AD_UNIT_ID_PREMIER_MANCHESTER";
        } else if  (pInfo.packageName.equals("com.sportstream.general.real")) {
            return "APP_OPEN_AD_UNIT_ID_GENERAL_REAL";
        }else if  (pInfo.packageName.equals("com.sportfusion.asports.redsox")) {
            return "APP_OPEN_AD_UNIT_ID_ASPORTS_REDSOX";
        } else if  (pInfo.packageName.equals("com.sportfusion.sports.tdf")) {
            return "APP_OPEN_AD_UNIT_ID_SPORTS_TDF";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.usnews.uspolitics")) {
            return "APP_OPEN_AD_UNIT_ID_USNEWS_USPOLITICS";
        }  else if  (pInfo.packageName.equals("com.sportfusion.loyal.usrugby")) {
            return "APP_OPEN_AD_UNIT_ID_LOYAL_USRUGBY";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.gaming.xbox")) {
            return "APP_OPEN_AD_UNIT_ID_GAMING_XBOX";
        } else if  (pInfo.packageName.equals("com.briox.riversip.android.russia.russia")) {
            // Last listed package. Anything not matched by this point falls through to the default
            // string below.
            return "APP_OPEN_AD_UNIT_ID_RUSSIA_RUSSIA";
        }
        else
            return "APP_OPEN_AD_UNIT_ID_DEFAULT";
    }

    /**
     * Returns the MREC ad unit id using the same pattern of a lookup followed by an if/else chain,
     * with the default id for unlisted packages. Some branches share a value with another branch
     * or with the fallback, so two builds can resolve to the same id.
     */
    public String applovinMRECAdUnitID() {

        try {
            // Fresh lookup on every call, so the MREC id reflects this Context's package even if
            // the shared pInfo field held something else.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure aborts the call with a RuntimeException, leaving the caller without
            // an id instead of giving it the default.
            throw new RuntimeException("Could not get package name: " + e);
        }

        // The checks run top to bottom and the first equal string returns at once, so any later
        // branch for the same name would never be reached.
        if (pInfo.packageName.equals("com.sportfusion.sports.boxing")) {
            return "MREC_AD_UNIT_ID_SPORTS_BOXING";
        } else if (pInfo.packageName.equals("com.sportstream.premier.liverpool")) {
            return "MREC_AD_UNIT_ID_PREMIER_LIVERPOOL";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.general.israel")) {
            return "MREC_AD_UNIT_ID_GENERAL_ISRAEL";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.premier.transfers")) {
            return "MREC_AD_UNIT_ID_PREMIER_TRANSFERS";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.gaming.root")) {
            return "MREC_AD_UNIT_ID_GAMING_ROOT";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tech.science")) {
            return "MREC_AD_UNIT_ID_TECH_SCIENCE";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.russia.israel")) {
            return "MREC_AD_UNIT_ID_RUSSIA_ISRAEL";
        } else if (pInfo.packageName.equals("com.briox.riversip.rnd.cybersecurity")) {
            return "MREC_AD_UNIT_ID_RND_CYBERSECURITY";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.tech.defense")) {
            return "MREC_AD_UNIT_ID_TECH_DEFENSE";
        } else if (pInfo.packageName.equals("com.sportstream.premier.arsenal")) {
            return "MREC_AD_UNIT_ID_PREMIER_ARSENAL";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.usnews.world")) {
            return "MREC_AD_UNIT_ID_USNEWS_WORLD";
        }else if (pInfo.packageName.equals("com.briox.riversip.tech.space")) {
        // This listed package receives the default string, the same result an unlisted package
        // gets from the final else.
        return "MREC_AD_UNIT_ID_DEFAULT";
    } else if (pInfo.packageName.equals("com.briox.riversip.android.india.bollywood")) {
            return "MREC_AD_UNIT_ID_INDIA_BOLLYWOOD";
        } else if (pInfo.packageName.equals("com.briox.riversip.australia")) {
            return "MREC_AD_UNIT_ID_RIVERSIP_AUSTRALIA";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.entertainment.celebs")) {
            return "MREC_AD_UNIT_ID_ENTERTAINMENT_CELEBS";
        } else if (pInfo.packageName.equals("com.briox.riversip.android.general.sports")) {
            return "MREC_AD_UNIT_ID_GENERAL_SPORTS";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.canada.canada")) {
            return "MREC_AD_UNIT_ID_CANADA_CANADA";
    } else if  (pInfo.packageName.equals("com.briox.riversip.allthingsmobile")) {
        return "MREC_AD_UNIT_ID_RIVERSIP_ALLTHINGSMOBILE";
    }  else if  (pInfo.packageName.equals("com.sportfusion.asports.nfl")) {
        return "MREC_AD_UNIT_ID_ASPORTS_NFL";
    } else if  (pInfo.packageName.equals("com.sportstream.premier.barca")) {
        return "MREC_AD_UNIT_ID_PREMIER_BARCA";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.brazil.root")) {
        return "MREC_AD_UNIT_ID_BRAZIL_ROOT";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.asports.baseball")) {
        return "MREC_AD_UNIT_ID_ASPORTS_BASEBALL";
    } else if  (pInfo.packageName.equals("com.sportfusion.asports.mlbtrades")) {
        return "MREC_AD_UNIT_ID_ASPORTS_MLBTRADES";
    } else if  (pInfo.packageName.equals("com.sportfusion.asports.mlbdraft")) {
        return "MREC_AD_UNIT_ID_ASPORTS_MLBDRAFT";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.asports.basketball")) {
        return "MREC_AD_UNIT_ID_ASPORTS_BASKETBALL";
    } else if  (pInfo.packageName.equals("com.briox.riversip.finance.vc")) {
        return "MREC_AD_UNIT_ID_FINANCE_VC";
    } else if  (pInfo.packageName.equals("com.sportfusion.asports.bruins")) {
        return "MREC_AD_UNIT_ID_ASPORTS_BRUINS";
    } else if  (pInfo.packageName.equals("com.sportstream.premier.chelsea")) {
        return "MREC_AD_UNIT_ID_PREMIER_CHELSEA";
    } else if  (pInfo.packageName.equals("com.sportfusion.asports.blackhawks")) {
        return "MREC_AD_UNIT_ID_ASPORTS_BLACKHAWKS";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.rnd.cloud")) {
        return "MREC_AD_UNIT_ID_RND_CLOUD";
    } else if  (pInfo.packageName.equals("com.sportstream.asports.madness")) {
        return "MREC_AD_UNIT_ID_ASPORTS_MADNESS";
    } else if  (pInfo.packageName.equals("com.sportfusion.asports.collegefootball")) {
        return "MREC_AD_UNIT_ID_ASPORTS_COLLEGEFOOTBALL";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.entertainment.comics")) {
        return "MREC_AD_UNIT_ID_ENTERTAINMENT_COMICS";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.cricket")) {
        return "MREC_AD_UNIT_ID_ANDROID_CRICKET";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.sports.cycling")) {
        return "MREC_AD_UNIT_ID_SPORTS_CYCLING";
    } else if  (pInfo.packageName.equals("com.briox.riversip.german.news")) {
        return "MREC_AD_UNIT_ID_GERMAN_NEWS";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.rnd.design")) {
        return "MREC_AD_UNIT_ID_RND_DESIGN";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.tech.energy")) {
        return "MREC_AD_UNIT_ID_TECH_ENERGY";
    } else if  (pInfo.packageName.equals("com.briox.riversip.football")) {
        return "MREC_AD_UNIT_ID_RIVERSIP_FOOTBALL";
    } else if  (pInfo.packageName.equals("com.sportfusion.sports.F1")) {
        return "MREC_AD_UNIT_ID_SPORTS_F1";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.tech.gadgets")) {
        // Two consecutive packages map to the same shared id string, so ids here are not unique
        // per package. Code that uses the id as a key cannot assume each id belongs to only one
        // package.
        return "MREC_AD_UNIT_ID_SHARED";
    } else if  (pInfo.packageName.equals("com.sportfusion.asports.packers")) {
        // Same shared string as the branch above. A change to this value affects only this
        // package's result, not the other package's.
        return "MREC_AD_UNIT_ID_SHARED";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.general.health")) {
        return "MREC_AD_UNIT_ID_GENERAL_HEALTH";
    } else if  (pInfo.packageName.equals("com.sportfusion.asports.nhltrades")) {
        return "MREC_AD_UNIT_ID_ASPORTS_NHLTRADES";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.horses")) {
        return "MREC_AD_UNIT_ID_ANDROID_HORSES";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.india.root")) {
        return "MREC_AD_UNIT_ID_INDIA_ROOT";
    } else if  (pInfo.packageName.equals("com.sportfusion.frenchsport.psg")) {
        return "MREC_AD_UNIT_ID_FRENCHSPORT_PSG";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.usnews.law")) {
        return "MREC_AD_UNIT_ID_USNEWS_LAW";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.entertainment.music")) {
        return "MREC_AD_UNIT_ID_ENTERTAINMENT_MUSIC";
    } else if  (pInfo.packageName.equals("com.sportstream.general.milan")) {
        return "MREC_AD_UNIT_ID_GENERAL_MILAN";
    } else if  (pInfo.packageName.equals("com.sportfusion.sports.ufc")) {
        return "MREC_AD_UNIT_ID_SPORTS_UFC";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.entertainment.movies")) {
        return "MREC_AD_UNIT_ID_ENTERTAINMENT_MOVIES";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.cities.nyc")) {
        return "MREC_AD_UNIT_ID_CITIES_NYC";
    }
    else if  (pInfo.packageName.equals("com.briox.riversip.android.nz.root")) {
        return "MREC_AD_UNIT_ID_NZ_ROOT";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.news")) {
        return "MREC_AD_UNIT_ID_ANDROID_NEWS";
    }else if  (pInfo.packageName.equals("com.briox.riversip.android.gaming.playstation")) {
        return "MREC_AD_UNIT_ID_GAMING_PLAYSTATION";
    }else if  (pInfo.packageName.equals("com.sportfusion.asports.broncos")) {
        return "MREC_AD_UNIT_ID_ASPORTS_BRONCOS";
    }
    else if  (pInfo.packageName.equals("com.sportfusion.general.juventus")) {
        return "MREC_AD_UNIT_ID_GENERAL_JUVENTUS";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.rnd.opensource")) {
        return "MREC_AD_UNIT_ID_RND_OPENSOURCE";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.tech.photography")) {
        return "MREC_AD_UNIT_ID_TECH_PHOTOGRAPHY";
    } else if  (pInfo.packageName.equals("com.sportfusion.sports.rugby")) {
        return "MREC_AD_UNIT_ID_SPORTS_RUGBY";
    } else if  (pInfo.packageName.equals("com.sportfusion.asports.news5257101114115")) {
        return "MREC_AD_UNIT_ID_ASPORTS_NEWS5257101114115";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.women.sneakers")) {
        return "MREC_AD_UNIT_ID_WOMEN_SNEAKERS";
    } else if  (pInfo.packageName.equals("com.sportstream.premier.everton")) {
        return "MREC_AD_UNIT_ID_PREMIER_EVERTON";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.asports.hockey")) {
        return "MREC_AD_UNIT_ID_ASPORTS_HOCKEY";
    } else if  (pInfo.packageName.equals("com.sportfusion.asports.seahawks")) {
        return "MREC_AD_UNIT_ID_ASPORTS_SEAHAWKS";
    } else if  (pInfo.packageName.equals("com.sportfusion.sports.wwe")) {
        return "MREC_AD_UNIT_ID_SPORTS_WWE";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.general.sport")) {
        return "MREC_AD_UNIT_ID_GENERAL_SPORT";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.tech.startups")) {
        return "MREC_AD_UNIT_ID_TECH_STARTUPS";
    } else if  (pInfo.packageName.equals("com.briox.riversip.entertainment.tv")) {
        return "MREC_AD_UNIT_ID_ENTERTAINMENT_TV";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.usnews.syria")) {
        return "MREC_AD_UNIT_ID_USNEWS_SYRIA";
    } else if  (pInfo.packageName.equals("com.briox.riversip")) {
        return "MREC_AD_UNIT_ID_RIVERSIP";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.general.tech")) {
        return "MREC_AD_UNIT_ID_GENERAL_TECH";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.tennis")) {
        return "MREC_AD_UNIT_ID_ANDROID_TENNIS";
    }else if (pInfo.packageName.equals("com.sportstream.premier.tottenham")) {
        return "MREC_AD_UNIT_ID_PREMIER_TOTTENHAM";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.women.travel")) {
        return "MREC_AD_UNIT_ID_WOMEN_TRAVEL";
    }  else if  (pInfo.packageName.equals("com.briox.riversip.uk.uk")) {
        return "MREC_AD_UNIT_ID_UK_UK";
    } else if  (pInfo.packageName.equals("com.sportstream.premier.mancity")) {
        return "MREC_AD_UNIT_ID_PREMIER_MANCITY";
    } else if  (pInfo.packageName.equals("com.sportstream.premier.manchester")) {
        return "MREC_AD_UNIT_ID_PREMIER_MANCHESTER";
    } else if  (pInfo.packageName.equals("com.sportstream.general.real")) {
        return "MREC_AD_UNIT_ID_GENERAL_REAL";
    }else if  (pInfo.packageName.equals("com.sportfusion.asports.redsox")) {
        return "MREC_AD_UNIT_ID_ASPORTS_REDSOX";
    } else if  (pInfo.packageName.equals("com.sportfusion.sports.tdf")) {
        return "MREC_AD_UNIT_ID_SPORTS_TDF";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.usnews.uspolitics")) {
        return "MREC_AD_UNIT_ID_USNEWS_USPOLITICS";
    }  else if  (pInfo.packageName.equals("com.sportfusion.loyal.usrugby")) {
        return "MREC_AD_UNIT_ID_LOYAL_USRUGBY";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.gaming.xbox")) {
        return "MREC_AD_UNIT_ID_GAMING_XBOX";
    } else if  (pInfo.packageName.equals("com.briox.riversip.android.russia.russia")) {
        // Last named match. Every remaining package, including names that differ only in case,
        // gets the default id below.
        return "MREC_AD_UNIT_ID_RUSSIA_RUSSIA";
    }
    else
        return "MREC_AD_UNIT_ID_DEFAULT";
    }

    /**
     * Logs the new value at debug level through LogUtils before storing it, so every write appears
     * in the log even when the value does not change.
     */
    public void setIsApplovinMREC(boolean isApplovinMREC){
        LogUtils.LOGD("VALUE", "Setting isApplovinMREC =" + isApplovinMREC);
        // A plain field write with no broadcast or other side effect. The flag lives on this
        // instance only.
        this.isApplovinMREC = isApplovinMREC;

    }

    /**
     * Follows the same pattern as setIsApplovinMREC. A later call to isApplovinIntAdsEnabled
     * replaces whatever is stored here with its own match result.
     */
    public void setIsApplovinInt(boolean isApplovinInt){
        LogUtils.LOGD("VALUE", "Setting isApplovinInt =" + isApplovinInt);
        // The value stays in place until either this setter or the interstitial check writes
        // again.
        this.isApplovinInt = isApplovinInt;

    }
}
