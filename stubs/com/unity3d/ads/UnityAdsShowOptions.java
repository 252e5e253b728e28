package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK, which the registry does not serve: it never starts and never has an ad. */
public class UnityAdsShowOptions {
}
