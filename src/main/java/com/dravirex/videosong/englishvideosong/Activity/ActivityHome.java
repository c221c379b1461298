/*
 * Home menu that sends each tapped section to its screen, usually after an interstitial ad.
 * onClick resets the shared Constant video state and then picks the destination by view id. For
 * most sections a static flag on ActivityDashBoard picks the ad: the first tap in the process
 * shows the AppNextADs interstitial, and later taps show the UnityAds one when the SDK reports it
 * ready, or open the screen with no ad. Each destination is started from inside the ad callback,
 * and a Google banner is attached on create.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.InterstitialAd;
import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.adview.AppNextADs;
import com.dravirex.videosong.englishvideosong.adview.GoogleAds;
import com.dravirex.videosong.englishvideosong.databinding.ActivityStartBinding;
import com.dravirex.videosong.englishvideosong.utils.Constant;
import com.unity3d.ads.UnityAds;

public class ActivityHome extends AppCompatActivity {
    InterstitialAd interstitial;

    ActivityStartBinding mBinding;

    /**
     * Code of the last section chosen in onClick, set to a fixed value per case; -1 until the
     * first tap.
     */
    int WhereGoing = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        AddBanner();

        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button behaves the same as the system back key.
                onBackPressed();
            }
        });
    }


    /**
     * Removes any earlier child first, so repeated calls leave only the newly added banner in the
     * container.
     */
    public void AddBanner() {
        LinearLayout bannerlayout = findViewById(R.id.banner1);
        bannerlayout.removeAllViews();
        bannerlayout.addView(GoogleAds.getInstance().addbannerGoogle(this));
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Handles taps on the menu items, chosen by view id; each tap first resets the shared Constant
     * state so the next screen starts from an empty video list and a count of zero.
     */
    public void onClick(View v) {
        // Reset on every tap before branching; only the social case sets it back to true.
        Constant.isvideostatus = false;
        Constant.videolist.clear();
        Constant.count = 0;
        switch (v.getId()) {

            case R.id.btn_my_video:
                WhereGoing = 2;
                // Worked case: on the first tap MyCreation is 0, so it becomes 1 and the
                // AppNextADs interstitial runs; every later tap in the same process takes the else
                // branch. The flag is set before the ad is shown, so later taps switch branches
                // even if the first ad never appears.
                if (ActivityDashBoard.MyCreation == 0) {
                    ActivityDashBoard.MyCreation = 1;
                    AppNextADs.getInstance().displayInterstitial(this, new AppNextADs.MyCallback1() {
                        @Override
                        public void callbackCall1() {

                            // Started only from the callback, so the screen opens when the
                            // AppNextADs helper calls back.
                            startActivity(new Intent(ActivityHome.this, ActivityMyStudioList.class));

                        }
                    });
                } else {
                    // UnityAds.isReady() is the SDK's static readiness check; when it returns
                    // false the screen opens at once with no ad.
                    if (UnityAds.isReady()) {
                        com.dravirex.videosong.englishvideosong.adview.UnityAds.getInstance().displayInterstitial(this, new com.dravirex.videosong.englishvideosong.adview.UnityAds.MyCallback1() {
                            @Override
                            public void callbackCall1() {
                                startActivity(new Intent(ActivityHome.this, ActivityMyStudioList.class));
                            }
                        });
                    } else {
                        startActivity(new Intent(ActivityHome.this, ActivityMyStudioList.class));
                    }
                }
                break;

            case R.id.btn_tiktik:
                Constant.isvideostatus = false;
                // Unlike the other sections, this one also sets Constant.isincreament before
                // opening the list.
                Constant.isincreament = true;
                WhereGoing = 1;
                // Same first-visit pattern as btn_my_video, keyed on TikTik.
                if (ActivityDashBoard.TikTik == 0) {
                    ActivityDashBoard.TikTik = 1;
                    AppNextADs.getInstance().displayInterstitial(this, new AppNextADs.MyCallback1() {
                        @Override
                        public void callbackCall1() {
                            startActivity(new Intent(ActivityHome.this, ActivityTamilVideoList.class));
                        }
                    });
                } else {
                    if (UnityAds.isReady()) {
                        com.dravirex.videosong.englishvideosong.adview.UnityAds.getInstance().displayInterstitial(this, new com.dravirex.videosong.englishvideosong.adview.UnityAds.MyCallback1() {
                            @Override
                            public void callbackCall1() {
                                startActivity(new Intent(ActivityHome.this, ActivityTamilVideoList.class));
                            }
                        });
                    } else {
                        startActivity(new Intent(ActivityHome.this, ActivityTamilVideoList.class));

                    }
                }
                break;

            case R.id.btn_create_video:
                // No first-visit flag here: every tap goes through the AppNextADs interstitial.
                AppNextADs.getInstance().displayInterstitial(this, new AppNextADs.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        startActivity(new Intent(ActivityHome.this, ActivityVideoMakerList.class));
                    }
                });
                break;

            case R.id.RlHot:
                Constant.isvideostatus = false;
                WhereGoing = 5;

                if (ActivityDashBoard.hot == 0) {
                    ActivityDashBoard.hot = 1;
                    AppNextADs.getInstance().displayInterstitial(this, new AppNextADs.MyCallback1() {
                        @Override
                        public void callbackCall1() {
                            // The hot, status, special and social sections all open
                            // ActivityShortHome and differ only in the where extra, plus catid for
                            // status.
                            startActivity(new Intent(ActivityHome.this, ActivityShortHome.class).putExtra("where", "hot"));

                        }
                    });
                } else {
                    if (UnityAds.isReady()) {
                        com.dravirex.videosong.englishvideosong.adview.UnityAds.getInstance().displayInterstitial(this, new com.dravirex.videosong.englishvideosong.adview.UnityAds.MyCallback1() {
                            @Override
                            public void callbackCall1() {
                                startActivity(new Intent(ActivityHome.this, ActivityShortHome.class).putExtra("where", "hot"));

                            }
                        });
                    } else {
                        startActivity(new Intent(ActivityHome.this, ActivityShortHome.class).putExtra("where", "hot"));

                    }
                }
                break;

            case R.id.rlVideoStatus:
                WhereGoing = 10;
                if (ActivityDashBoard.VideoStatus == 0) {
                    ActivityDashBoard.VideoStatus = 1;
                    AppNextADs.getInstance().displayInterstitial(this, new AppNextADs.MyCallback1() {
                        @Override
                        public void callbackCall1() {
                            // Status is the only ActivityShortHome launch that also passes catid,
                            // as a string.
                            startActivity(new Intent(ActivityHome.this, ActivityShortHome.class).putExtra("catid", "4").putExtra("where", "status"));

                        }
                    });
                } else {
                    if (UnityAds.isReady()) {
                        com.dravirex.videosong.englishvideosong.adview.UnityAds.getInstance().displayInterstitial(this, new com.dravirex.videosong.englishvideosong.adview.UnityAds.MyCallback1() {
                            @Override
                            public void callbackCall1() {
                                startActivity(new Intent(ActivityHome.this, ActivityShortHome.class).putExtra("catid", "4").putExtra("where", "status"));

                            }
                        });
                    } else {
                        startActivity(new Intent(ActivityHome.this, ActivityShortHome.class).putExtra("catid", "4").putExtra("where", "status"));

                    }
                }
                break;

            case R.id.btnTamil:
                // A stored category position opens that category directly
                int position = getSharedPreferences("catposiion", MODE_PRIVATE).getInt("position", -1);
                // position is read before the ad and captured by the callback; when nothing was
                // stored it stays at the default -1, which opens ActivityVideoStatusCategory so a
                // category can be picked. This case sets no WhereGoing and uses no first-visit
                // flag.
                AppNextADs.getInstance().displayInterstitial(this, new AppNextADs.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        if (position != -1) {
                            startActivity(new Intent(ActivityHome.this, ActivityShortHome.class).putExtra("where", "special"));
                        } else {
                            startActivity(new Intent(ActivityHome.this, ActivityVideoStatusCategory.class));
                        }
                    }
                });
                break;

            case R.id.btnLocal:
                WhereGoing = 11;
                // Same first-visit pattern, keyed on LocalVideo.
                if (ActivityDashBoard.LocalVideo == 0) {
                    ActivityDashBoard.LocalVideo = 1;
                    AppNextADs.getInstance().displayInterstitial(this, new AppNextADs.MyCallback1() {
                        @Override
                        public void callbackCall1() {
                            startActivity(new Intent(ActivityHome.this, ActivityLocalVideo.class));


                        }
                    });
                } else {
                    if (UnityAds.isReady()) {
                        com.dravirex.videosong.englishvideosong.adview.UnityAds.getInstance().displayInterstitial(this, new com.dravirex.videosong.englishvideosong.adview.UnityAds.MyCallback1() {
                            @Override
                            public void callbackCall1() {
                                startActivity(new Intent(ActivityHome.this, ActivityLocalVideo.class));


                            }
                        });
                    } else {
                        startActivity(new Intent(ActivityHome.this, ActivityLocalVideo.class));
                    }
                }
                break;

            case R.id.Rlsocial:
                // The only case that leaves Constant.isvideostatus true after the reset at the
                // top.
                Constant.isvideostatus = true;
                WhereGoing = 3;
                if (ActivityDashBoard.Social == 0) {
                    ActivityDashBoard.Social = 1;
                    AppNextADs.getInstance().displayInterstitial(this, new AppNextADs.MyCallback1() {
                        @Override
                        public void callbackCall1() {
                            startActivity(new Intent(ActivityHome.this, ActivityShortHome.class).putExtra("where", "social"));

                        }
                    });
                } else {
                    if (UnityAds.isReady()) {
                        com.dravirex.videosong.englishvideosong.adview.UnityAds.getInstance().displayInterstitial(this, new com.dravirex.videosong.englishvideosong.adview.UnityAds.MyCallback1() {
                            @Override
                            public void callbackCall1() {
                                startActivity(new Intent(ActivityHome.this, ActivityShortHome.class).putExtra("where", "social"));

                            }
                        });
                    } else {
                        startActivity(new Intent(ActivityHome.this, ActivityShortHome.class).putExtra("where", "social"));

                    }
                }
                break;

            case R.id.Rlfunny:
                WhereGoing = 4;
                // The first funny tap in the process uses the AppNextADs interstitial; the list
                // check happens after the ad, inside its callback.
                if (ActivityDashBoard.Funny == 0) {
                    ActivityDashBoard.Funny = 1;
                    AppNextADs.getInstance().displayInterstitial(this, new AppNextADs.MyCallback1() {
                        @Override
                        public void callbackCall1() {
                            // Opens the player at once when the funny list already has items;
                            // otherwise it fetches and decides inside the fetch callback.
                            if (Constant.funnylist.size() > 0) {
                                startActivity(new Intent(ActivityHome.this, ActivityTamilFunnyPlayer.class));
                            } else {
                                Constant.getfunnyvideo(new Constant.MyCallback() {
                                    @Override
                                    public void callbackCall(boolean isSucess) {
                                        // Re-checks the list size rather than the isSucess flag: a
                                        // list still empty after the fetch shows No Videos Found
                                        // and opens nothing.
                                        if (Constant.funnylist.size() > 0) {
                                            startActivity(new Intent(ActivityHome.this, ActivityTamilFunnyPlayer.class));
                                        } else {
                                            Toast.makeText(ActivityHome.this, "No Videos Found", Toast.LENGTH_SHORT).show();

                                        }
                                    }
                                });
                            }
                        }
                    });
                } else {
                    // The Unity branch and the no-ad branch repeat the same list check and fetch
                    // fallback as the first-visit branch.
                    if (UnityAds.isReady()) {
                        com.dravirex.videosong.englishvideosong.adview.UnityAds.getInstance().displayInterstitial(this, new com.dravirex.videosong.englishvideosong.adview.UnityAds.MyCallback1() {
                            @Override
                            public void callbackCall1() {
                                if (Constant.funnylist.size() > 0) {
                                    startActivity(new Intent(ActivityHome.this, ActivityTamilFunnyPlayer.class));
                                } else {
                                    Constant.getfunnyvideo(new Constant.MyCallback() {
                                        @Override
                                        public void callbackCall(boolean isSucess) {
                                            if (Constant.funnylist.size() > 0) {
                                                startActivity(new Intent(ActivityHome.this, ActivityTamilFunnyPlayer.class));
                                            } else {
                                                Toast.makeText(ActivityHome.this, "No Videos Found", Toast.LENGTH_SHORT).show();

                                            }
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        // No ad in this branch: the list check runs right away.
                        if (Constant.funnylist.size() > 0) {
                            startActivity(new Intent(ActivityHome.this, ActivityTamilFunnyPlayer.class));
                        } else {
                            Constant.getfunnyvideo(new Constant.MyCallback() {
                                @Override
                                public void callbackCall(boolean isSucess) {
                                    if (Constant.funnylist.size() > 0) {
                                        startActivity(new Intent(ActivityHome.this, ActivityTamilFunnyPlayer.class));
                                    } else {
                                        Toast.makeText(ActivityHome.this, "No Videos Found", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                        }
                    }
                }
        }
    }


    /**
     * Opens this app's store page through the market: scheme; if no installed app handles it,
     * startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    public void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
        }
    }

}
