package com.ixdavia.app.ui;

import androidx.appcompat.app.AppCompatActivity;

// Sign-in screen: opened by the login gates; its form is not part of the first commit.
public class LoginDH19Activity extends AppCompatActivity {
}
