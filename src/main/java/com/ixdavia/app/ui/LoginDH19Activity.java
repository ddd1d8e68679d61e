package com.ixdavia.app.ui;

import androidx.appcompat.app.AppCompatActivity;

// Sign-in screen: opened by the login gates; it holds no form.
public class LoginDH19Activity extends AppCompatActivity {
}
